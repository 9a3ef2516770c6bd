/*
 * Builds query maps for trademark, patent, agency, classification and region lookups and posts
 * them to Constant endpoints. Most methods take no token and go through the business-layer
 * NetworkUtils. SearchTradeMark and UnfindRecord instead take a token and an Activity and use this
 * package's NetworkUtils. Most list calls share a type, value, page and rows layout, with paging
 * passed as strings, while two detail calls put the id into the URL and post an empty map. Each
 * call is independent and keeps no state.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AgencyStatisticsBean;
import com.brasaro.yunhulu.cloudgourd.bean.AgentCountBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ComplementSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.CooperativeInstitutionBean;
import com.brasaro.yunhulu.cloudgourd.bean.CooperativePatentAgencyBean;
import com.brasaro.yunhulu.cloudgourd.bean.ImageTypeBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAgencyBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentClassifyBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProvinceCityListBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkAgencyBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkAgencyDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;

import java.util.HashMap;

/**
 * 查询
 */

public class SearchNetWork {

    //查询商标列表接口
    public static void SearchTradeMark(Activity activity, String token, String type, String value, String group, String types, String page, String rows, SuccessCallBack<SearchTradeMarkBean> callBack) {
        // need_group and group_types come from the group and types arguments, and the search term
        // goes under value, whereas SearchTradeMark1 sends it as keywords.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("type", type);
        hashMap.put("value", value);
        hashMap.put("need_group", group);
        hashMap.put("group_types", types);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.SearchTradeMark, hashMap, callBack);
    }

    //查询商标列表接口
    public static void SearchTradeMark1(String value, String group, String types, String page, String rows, SuccessCallBack<SearchTradeMarkBean> callBack) {
        // Variant with no token, on a separate SearchTradeMark1 endpoint, with no type field.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("keywords", value);
        hashMap.put("need_group", group);
        hashMap.put("group_types", types);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SearchTradeMark1, hashMap, callBack);
    }

    //查询商标流程图
    public static void TradeMarkProcedure(String id, String value, SuccessCallBack<TradeMarkProcedure> callBack) {
        // The id argument is sent under type rather than as an identifier, and value goes under
        // sbh.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("type", id);
        hashMap.put("sbh", value);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TradeMarkFlow, hashMap, callBack);
    }

    //查询商标分类接口
    public static void TradeMarkClassify(String code, SuccessCallBack<TradeMarkClassifyBean> callBack) {
        // The code travels under value, the only field in the request.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("value", code);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TradeMarkService, hashMap, callBack);
    }

    //合作机构详情
    public static void CooperativeInstitution(String id, SuccessCallBack<CooperativeInstitutionBean> callBack) {
        // The id is concatenated onto the URL and the body map stays empty. Under Java string
        // concatenation, a null id would be appended as the text null, and no URL encoding is
        // applied here.
        HashMap hashMap = new HashMap<String, String>();
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CooperativeInstitutionURL + id, hashMap, callBack);
    }

    //合作专利代理详情
    public static void CooperativePatentAgent(String id, SuccessCallBack<CooperativePatentAgencyBean> callBack) {
        // Same URL-suffix scheme as CooperativeInstitution, on the patent-agent base URL.
        HashMap hashMap = new HashMap<String, String>();
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CooperativePatentAgentUrl + id, hashMap, callBack);
    }

    //获取省市列表
    public static void ProvinceCityList2(SuccessCallBack<ProvinceCityListBean> callBack) {
        // Both province-city calls post an empty map and share the ProvinceCityListBean reply;
        // they differ only in endpoint.
        HashMap hashMap = new HashMap<String, String>();
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ProvinceCityUrl2, hashMap, callBack);
    }

    //获取省市列表
    public static void ProvinceCityList1(SuccessCallBack<ProvinceCityListBean> callBack) {
        HashMap hashMap = new HashMap<String, String>();
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ProvinceCityUrl1, hashMap, callBack);
    }

    //商标代理列表
    public static void TradeMarkAgency(String type, String value, String page, String rows, SuccessCallBack<TradeMarkAgencyBean> callBack) {
        // type, value, page and rows are forwarded unchanged; AgentList, PatentAgencyList and
        // SearchPatentList send the same four keys.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("type", type);
        hashMap.put("value", value);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TradeMarkAgencyListUrl, hashMap, callBack);
    }

    //商标代理机构详情
    public static void TradeMarkAgencyDetail(String name, SuccessCallBack<TradeMarkAgencyDetailBean> callBack) {
        // The agency detail is looked up by name rather than by id.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("name", name);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TradeMarkAgencyDetailUrl, hashMap, callBack);
    }

    //国内代理列表
    public static void AgentList(String type, String value, String page, String rows, SuccessCallBack<SearchAgentListBean> callBack) {
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("type", type);
        hashMap.put("value", value);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AgentListUrl, hashMap, callBack);
    }

    //代理人数量
    public static void AgentCount(String name, SuccessCallBack<AgentCountBean> callBack) {
        // Takes the agency name under the name key, as TradeMarkAgencyDetail does.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("name", name);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AgentCount, hashMap, callBack);
    }

    //专利代理机构列表
    public static void PatentAgencyList(String type, String value, String page, String rows, SuccessCallBack<PatentAgencyBean> callBack) {
        // PatentAgencyDetail posts to this same endpoint, so changing its parameters affects both
        // methods.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("type", type);
        hashMap.put("value", value);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentAgencyListUrl, hashMap, callBack);
    }

    //专利代理机构详情
    public static void PatentAgencyDetail(String corp, SuccessCallBack<PatentAgencyBean> callBack) {
        HashMap hashMap = new HashMap<String, String>();
        // Reuses the list endpoint with type fixed to the literal "1", corp as value and no page
        // or rows, so the reply is a PatentAgencyBean like the list call's.
        hashMap.put("type", "1");
        hashMap.put("value", corp);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentAgencyListUrl, hashMap, callBack);
    }

    //代理机构统计
    public static void AgencyStatistics(String code, SuccessCallBack<AgencyStatisticsBean> callBack) {
        // Takes a single code parameter, with the reply typed as AgencyStatisticsBean.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("code", code);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AgencyStatisticsUrl, hashMap, callBack);
    }

    //查询商标图形编码
    public static void ImageType(String page, String rows, String value, SuccessCallBack<ImageTypeBean> callBack) {
        // Page and rows come before the search text in the argument list, and the text is sent as
        // keywords.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        hashMap.put("keywords", value);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ImageType, hashMap, callBack);
    }

    //查询分类编码
    public static void PatentClassify(String page, String rows, String value, String type, SuccessCallBack<PatentClassifyBean> callBack) {
        // Same argument order as ImageType, with an extra type field after the keywords.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        hashMap.put("keywords", value);
        hashMap.put("type", type);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentClassify, hashMap, callBack);
    }

    //查询专利年费
    public static void SearchPatentList(String type, String value, String page, String rows, SuccessCallBack<AnnualFeePatentBean> callBack) {
        // The annual-fee search uses the type, value, page and rows layout on the SearchPatent
        // endpoint.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("type", type);
        hashMap.put("value", value);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SearchPatent, hashMap, callBack);
    }

    //未借助代理机构商标专利深度查询
    public static void UnfindRecord(Activity activity, String token, String name, String value, SuccessCallBack<BaseRequestBean> callBack) {
        // The name is sent as inventor and value as applicant; this method and SearchTradeMark are
        // the only ones here that take an Activity.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("inventor", name);
        hashMap.put("applicant", value);
        NetworkUtils.POST(activity, Constant.DepthQuery, hashMap, callBack);
    }

    //补充查询
    public static void Complement(String value, String page, String rows, SuccessCallBack<ComplementSearchBean> callBack) {
        // Sends no token or type, only value plus paging.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("value", value);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ComplementSearch, hashMap, callBack);
    }

}
