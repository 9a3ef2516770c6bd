/*
 * Wraps the monitoring and statistics endpoints for competitors, field groups, patent management
 * and trademark charts as static calls. Each call builds a new HashMap of form fields and posts it
 * with a typed SuccessCallBack. Every call sends the user's token. List calls page with page and
 * rows, and filters go out under keys such as year_type, type, status, keywords and is_new.
 * Overloads that take an Activity pass the same map to the unqualified NetworkUtils of this
 * package instead of the business-layer one. No state is kept between calls.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CompetitorFilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.CompetitorsPatentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.CompetitorsTitleBean;
import com.brasaro.yunhulu.cloudgourd.bean.LineBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentFieldFilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentFieldTitleBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentManageBean;
import com.brasaro.yunhulu.cloudgourd.bean.PieBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMLineBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMPieBean;

import java.util.HashMap;

public class VipMonitorNetWork {

    /**
     * 专属监控添加竞争对手
     */
    public static void CompetitorsAdd(String token, String companyName, String applicantName, String agentName, String applicantId, String ipcr, String inventor,String address, SuccessCallBack<BaseRequestBean> callBack) {
        // The Java parameter names differ from the server keys. companyName is sent as name,
        // agentName as agent, the value passed as applicantId as type_name, and ipcr as
        // classification_ipcr. The server reads only these keys, so a parameter can be renamed but
        // the keys must stay as they are.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", companyName);
        map.put("applicant_name", applicantName);
        map.put("agent", agentName);
        map.put("type_name", applicantId);
        map.put("classification_ipcr", ipcr);
        map.put("inventor", inventor);
        map.put("address", address);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsAdd, map, callBack);
    }

    /**
     * 专属监控竞争对手标题列表
     */
    public static void CompetitorsAdd(String token, String page, String pageSize, SuccessCallBack<CompetitorsTitleBean> callBack) {
        // This overload shares the CompetitorsAdd name but posts to Constant.CompetitorsTitleList
        // and pages the titles. Java chooses between the two overloads by argument count: four
        // here, nine in the add call. Example: page "2" and pageSize "20" produce token, page=2,
        // rows=20.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("rows", pageSize);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsTitleList, map, callBack);
    }

    /**
     * 专属监控竞争对手详情
     */
    public static void CompetitorsPatent(String token, String companyId, String page, String pageSize, SuccessCallBack<CompetitorsPatentListBean> callBack) {
        // Four overloads share Constant.CompetitorsPatentList and differ only in which filter keys
        // they add. This one sends just the company id and paging, so year_type, status, type,
        // keywords and is_new are left out of the form rather than sent empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", companyId);
        map.put("page", page);
        map.put("rows", pageSize);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsPatentList, map, callBack);
    }

    /**
     * 专属监控竞争对手详情
     */
    public static void CompetitorsPatent(String token, String companyId, String page, String pageSize, String filtTime, String filtState, SuccessCallBack<CompetitorsPatentListBean> callBack) {
        // Adds the time filter as year_type and the state filter as status. Example: filtTime "1",
        // filtState "2", page "1" and pageSize "10" produce six fields: token, id, page=1,
        // rows=10, year_type=1 and status=2.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", companyId);
        map.put("page", page);
        map.put("rows", pageSize);
        map.put("year_type", filtTime);
        map.put("status", filtState);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsPatentList, map, callBack);
    }

    /**
     * 竞争对手专利列表
     */
    public static void CompetitorsPatent(String token, String id, String keywords, String page, String rows, String yearType, String type, String status, SuccessCallBack<CompetitorsPatentListBean> callBack) {
        // Adds keywords and type to the filtered request. Here rows is passed through under its
        // own name, and it fills the key that the shorter overloads fill from pageSize.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("keywords", keywords);
        map.put("page", page);
        map.put("rows", rows);
        map.put("year_type", yearType);
        map.put("type", type);
        map.put("status", status);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsPatentList, map, callBack);
    }

    /**
     * 竞争对手专利列表
     */
    public static void CompetitorsPatent(String token, String id, String keywords, String page, String rows, String yearType, String type, String status, String isNew, SuccessCallBack<CompetitorsPatentListBean> callBack) {
        // Matches the previous overload plus is_new. If a caller passes null for isNew, HashMap
        // stores the null value. How that value is then sent is decided inside NetworkUtils.POST.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("keywords", keywords);
        map.put("page", page);
        map.put("rows", rows);
        map.put("year_type", yearType);
        map.put("type", type);
        map.put("status", status);
        map.put("is_new", isNew);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsPatentList, map, callBack);
    }

    /**
     * 专利监控检查
     */
    public static void CheckPatentMonitoring(String token, SuccessCallBack<BaseRequestBean> callBack) {
        // Sends only the token and expects a plain BaseRequestBean, with no id or paging, unlike
        // the list calls around it.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CheckPatentMonitoring, map, callBack);
    }

    /**
     * 领域专利下拉列表
     */
    public static void PatentFieldTitleList(String token, String page, String pageSize, SuccessCallBack<PatentFieldTitleBean> callBack) {
        // Pages the field title list the same way the competitor title list is paged, with
        // pageSize sent as rows.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("rows", pageSize);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentFieldTitleList, map, callBack);
    }

    /**
     * 领域专利检查
     */
    public static void CheckIpcr(String token, SuccessCallBack<BaseRequestBean> callBack) {
        // Token-only check for the field side. It is the counterpart of CheckPatentMonitoring on
        // its own endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CheckIpcr, map, callBack);
    }

    /**
     * 领域专利添加
     */
    public static void AddIpcr(String token, String name, String ipcr, String countryId, SuccessCallBack<BaseRequestBean> callBack) {
        // As in the first CompetitorsAdd, the IPC code is sent as classification_ipcr and the
        // value named countryId is sent as type_name. Both add calls therefore use the same key
        // names for these two values, and both reply with a BaseRequestBean.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        map.put("classification_ipcr", ipcr);
        map.put("type_name", countryId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AddIpcr, map, callBack);
    }

    /**
     * 竞争对手，饼图数据
     */
    public static void GetCompetitorsPie(String token, String companyId, SuccessCallBack<PieBean> successCallBack) {
        // Both GetCompetitorsPie overloads post identical fields to Constant.CompetitorsPie. They
        // differ only in which NetworkUtils carries the request.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", companyId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsPie, map, successCallBack);
    }

    /**
     * 竞争对手，饼图数据
     */
    public static void GetCompetitorsPie(Activity activity, String token, String companyId, SuccessCallBack<PieBean> successCallBack) {
        // With an Activity, the request goes through the NetworkUtils of this package and the
        // activity is its first argument. The business-layer POST used above takes no activity.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", companyId);
        NetworkUtils.POST(activity, Constant.CompetitorsPie, map, successCallBack);
    }

    /**
     * 竞争对手，折线图数据
     */
    public static void GetCompetitorsLine(String token, String companyId, String patentType, SuccessCallBack<LineBean> successCallBack) {
        // patentType is sent as type, the same key the patent list calls use for their type
        // filter.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", companyId);
        map.put("type", patentType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorsLine, map, successCallBack);
    }

    /**
     * 领域监控，饼图数据
     */
    public static void GetFieldPie(String token, String groupId, SuccessCallBack<PieBean> successCallBack) {
        // Field charts reuse the competitor chart keys: id for the group, and in GetFieldLine type
        // for the patent type. They post to the FieldPie and FieldLine endpoints instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", groupId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.FieldPie, map, successCallBack);
    }

    /**
     * 领域监控，折线图数据
     */
    public static void GetFieldLine(String token, String groupId, String patentType, SuccessCallBack<LineBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", groupId);
        map.put("type", patentType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.FieldLine, map, successCallBack);
    }

    /**
     * Pages an enterprise's patents, filtered by status and year. professionGroupId is sent as
     * enterprise_id. The Vip variants below send a group id as group_id to a separate endpoint.
     */
    public static void GetPatentManage(String token, String professionGroupId, String status, String nowPage, String pageSize, String dateFilt, SuccessCallBack<PatentManageBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", professionGroupId);
        map.put("status", status);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("year_type", dateFilt);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentManage, map, successCallBack);
    }

    /**
     * The search text arrives as title and the status filter as nodeFilt, and they are sent as
     * keywords and status. With typeFilt sent as type, this overload carries every filter of the
     * six-argument version plus keywords and type.
     */
    public static void GetPatentManage(String token, String professionGroupId, String title, String nowPage, String pageSize, String dateFilt, String typeFilt, String nodeFilt, SuccessCallBack<PatentManageBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", professionGroupId);
        map.put("keywords", title);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("year_type", dateFilt);
        map.put("type", typeFilt);
        map.put("status", nodeFilt);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentManage, map, successCallBack);
    }

    /**
     * Sends the same eight fields as the overload above, but through the NetworkUtils of this
     * package with the activity passed first.
     */
    public static void GetPatentManage(Activity activity, String token, String professionGroupId, String title, String nowPage, String pageSize, String dateFilt, String typeFilt, String nodeFilt, SuccessCallBack<PatentManageBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", professionGroupId);
        map.put("keywords", title);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("year_type", dateFilt);
        map.put("type", typeFilt);
        map.put("status", nodeFilt);
        NetworkUtils.POST(activity, Constant.PatentManage, map, successCallBack);
    }

    /**
     * Mirrors the first GetPatentManage but sends the group as group_id and posts to
     * Constant.VipPatentManage.
     */
    public static void GetVipPatentManage(String token, String groupId, String status, String nowPage, String pageSize, String dateFilt, SuccessCallBack<PatentManageBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("group_id", groupId);
        map.put("status", status);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("year_type", dateFilt);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.VipPatentManage, map, successCallBack);
    }

    /**
     * Sends the same full filter set as the eight-field GetPatentManage, under the group_id key
     * and to the Vip endpoint.
     */
    public static void GetVipPatentManage(String token, String groupId, String title, String nowPage, String pageSize, String dateFilt, String typeFilt, String nodeFilt, SuccessCallBack<PatentManageBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("group_id", groupId);
        map.put("keywords", title);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("year_type", dateFilt);
        map.put("type", typeFilt);
        map.put("status", nodeFilt);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.VipPatentManage, map, successCallBack);
    }

    /**
     * This is the Activity form of the call above. Only the NetworkUtils that carries the request
     * differs.
     */
    public static void GetVipPatentManage(Activity activity, String token, String groupId, String title, String nowPage, String pageSize, String dateFilt, String typeFilt, String nodeFilt, SuccessCallBack<PatentManageBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("group_id", groupId);
        map.put("keywords", title);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("year_type", dateFilt);
        map.put("type", typeFilt);
        map.put("status", nodeFilt);
        NetworkUtils.POST(activity, Constant.VipPatentManage, map, successCallBack);
    }

    /**
     * 领域监控专利列表
     */
    public static void PatentFieldList(String token, String id, String nowPage, String pageSize, String type, String status, String keyWord, String isNewWord, SuccessCallBack<CompetitorsPatentListBean> successCallBack) {
        // id selects the field group, and isNewWord is sent as is_new. Unlike CompetitorsPatent,
        // this call sends no year_type key, so no time filter can be passed through it.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("page", nowPage);
        map.put("rows", pageSize);
        map.put("type", type);
        map.put("status", status);
        map.put("keywords", keyWord);
        map.put("is_new", isNewWord);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentFieldPatentList, map, successCallBack);
    }

    /**
     * 商标服务，饼图数据
     */
    public static void TmPie(String token, SuccessCallBack<TMPieBean> successCallBack) {
        // Three TmPie overloads post to Constant.TMPie: one with the token only, one with the
        // token and an activity, and one with the token, enterprise_id and an activity. Only the
        // last one sends enterprise_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TMPie, map, successCallBack);
    }

    /**
     * 商标服务，饼图数据
     */
    public static void TmPie(Activity activity, String token, SuccessCallBack<TMPieBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        NetworkUtils.POST(activity, Constant.TMPie, map, successCallBack);
    }

    /**
     * 商标服务，饼图数据
     */
    public static void TmPie(Activity activity, String token, String enterprise_id, SuccessCallBack<TMPieBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", enterprise_id);

        NetworkUtils.POST(activity, Constant.TMPie, map, successCallBack);
    }

    /**
     * 商标服务，单位饼图数据
     */
    public static void TmCompanyPie(String token, String name, SuccessCallBack<TMPieBean> successCallBack) {
        // The company pie and line calls identify the unit by its name string rather than by
        // enterprise_id, and they post to their own TMCompany endpoints.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TMCompanyPie, map, successCallBack);
    }

    /**
     * 商标服务，单位饼图数据
     */
    public static void TmCompanyPie(Activity activity, String token, String name, SuccessCallBack<TMPieBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        NetworkUtils.POST(activity, Constant.TMCompanyPie, map, successCallBack);
    }

    /**
     * 商标服务，折线图数据
     */
    public static void TmLine(String token, String type, SuccessCallBack<TMLineBean> successCallBack) {
        // type selects the series for the trademark line chart. The next overload adds
        // enterprise_id but still uses the business-layer NetworkUtils, unlike the Activity
        // overloads of TmPie.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TMLine, map, successCallBack);
    }

    /**
     * 商标服务，折线图数据
     */
    public static void TmLine(String token, String type, String enterprise_id, SuccessCallBack<TMLineBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("enterprise_id", enterprise_id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TMLine, map, successCallBack);
    }

    /**
     * 商标服务，单位折线图数据
     */
    public static void TmCompanyLine(String token, String type, String name, SuccessCallBack<TMLineBean> successCallBack) {
        // Combines both inputs of the company line chart: type for the series and name for the
        // unit.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("name", name);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TMCompanyLine, map, successCallBack);
    }

    /**
     * 专利服务，单位饼图数据
     */
    public static void GetPatentPie(String token, String professionId, SuccessCallBack<PieBean> successCallBack) {
        // professionId is sent as enterprise_id, the same key GetPatentManage uses.
        // GetVipPatentPie sends group_id to its own Vip endpoint instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", professionId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentPie, map, successCallBack);
    }

    /**
     * 专利服务，饼图数据
     */
    public static void GetPatentPie(Activity activity, String token, String professionId, SuccessCallBack<PieBean> successCallBack) {
        // Sends the same fields as the overload above, routed through the NetworkUtils of this
        // package with the activity.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", professionId);
        NetworkUtils.POST(activity, Constant.PatentPie, map, successCallBack);
    }

    /**
     * 专利服务，饼图数据
     */
    public static void GetVipPatentPie(String token, String groupId, SuccessCallBack<PieBean> successCallBack) {
        // Sends the group as group_id to Constant.VipPatentPie. It has no enterprise_id key.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("group_id", groupId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.VipPatentPie, map, successCallBack);
    }

    /**
     * 专利服务，饼图数据
     */
    public static void GetVipPatentPie(Activity activity, String token, String groupId, SuccessCallBack<PieBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("group_id", groupId);
        NetworkUtils.POST(activity, Constant.VipPatentPie, map, successCallBack);
    }

    /**
     * 专利服务，折线数据
     */
    public static void GetPatentLine(String token, String professionId, String patentType, SuccessCallBack<LineBean> successCallBack) {
        // Adds patentType as type to the same enterprise_id key the pie uses.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("enterprise_id", professionId);
        map.put("type", patentType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentLine, map, successCallBack);
    }

    /**
     * 专利服务，折线数据
     */
    public static void GetVipPatentLine(String token, String groupId, String patentType, SuccessCallBack<LineBean> successCallBack) {
        // This is the Vip line chart. It sends group_id plus type and posts to
        // Constant.VipPatentLine.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("group_id", groupId);
        map.put("type", patentType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.VipPatentLine, map, successCallBack);
    }

    /**
     * 竞争监控，筛选条件
     */
    public static void GetCompetitorFilter(String token, String companyId, SuccessCallBack<CompetitorFilterBean> successCallBack) {
        // Fetches the filter choices for one competitor. The competitor is keyed by id, as in the
        // competitor list and charts. The reply is a CompetitorFilterBean that comes from its own
        // request, separate from the list reply.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", companyId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CompetitorFilter, map, successCallBack);
    }

    /**
     * 领域监控，筛选条件
     */
    public static void GetPatentFilter(String token, String id, SuccessCallBack<PatentFieldFilterBean> successCallBack) {
        // Field counterpart of GetCompetitorFilter. It posts the field group id and returns a
        // PatentFieldFilterBean.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentFieldFilter, map, successCallBack);
    }

}
