package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AgentCountBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeCompanyBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ClaimedBean;
import com.brasaro.yunhulu.cloudgourd.bean.ClaimedCardBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentManageAgentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;

import java.io.File;
import java.util.HashMap;

/**
 * 专利管理
 * Static request builders for "my patents", "my trademarks" and the enterprise pages. Each method
 * packs its arguments into a fresh form map and posts it to one endpoint. Only SearchCompany takes
 * an Activity and goes through the NetworkUtils of this package; the rest use the business one.
 */
public class PatentManageNetWork {

    /**
     * 搜索专利（年费专利列表）
     * @param token           令牌
     * @param keywords        专利号，专利名称，申请人
     * @param page            页数
     * @param rows            条数
     * @param callBack
     */
    public static void SearchPatent(String token, String keywords, String page, String rows, SuccessCallBack<AnnualFeePatentBean> callBack) {
        // The text goes out as "keywords", so this uses the "keywords" search rather than the
        // type/value one of SearchNetWork.SearchPatentList.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("keywords", keywords);
        params.put("page", page);
        params.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SearchPatentList, params, callBack);
    }

    /**
     * 添加到我的专利
     * @param token           令牌
     * @param ids             专利id和类型，以下划线连接，例如 "123_A2"
     * @param callBack
     */
    public static void ClaimPatent(String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ClaimPatent, params, callBack);
    }

    /**
     * 删除我的专利
     * @param token           令牌
     * @param ids             专利id，以逗号连接，例如 "12,34"
     * @param callBack
     */
    public static void DeleteMyPatent(String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.DeleteMyPatent, params, callBack);
    }

    /**
     * 删除我的商标
     * @param token           令牌
     * @param ids             商标id，以逗号连接
     * @param callBack
     */
    public static void DeleteMyTradeMark(String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.DeleteMyTradeMark, params, callBack);
    }

    /**
     * 官费减免委托办理
     * @param token           令牌
     * @param name            名称
     * @param typeName        申请人类型：个人、公司企业、科技院校（非盈利）、事业单位
     * @param dictId          业务id
     * @param callBack
     */
    public static void OfficerReduction(String token, String name, String typeName, String dictId, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("name", name);
        params.put("type_name", typeName);
        params.put("dict_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentOfficerReduction, params, callBack);
    }

    /**
     * 代理人详情
     * @param name            代理人姓名
     * @param code            代理机构代码
     * @param callBack
     */
    public static void AgentDetail(String name, String code, SuccessCallBack<PatentManageAgentDetailBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("code", code);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.PatentManageAgentDetail, params, callBack);
    }

    /**
     * 代理人代理的专利数量（发明、实用新型、外观）
     * @param name            代理人姓名
     * @param code            代理机构代码
     * @param callBack
     */
    public static void AgentCount(String name, String code, SuccessCallBack<AgentCountBean> callBack) {
        // Same endpoint as SearchNetWork.AgentCount, with the code sent as well.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("code", code);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AgentCount, params, callBack);
    }

    /**
     * 发起转让
     * @param token           令牌
     * @param id              专利id
     * @param patent          专利
     * @param expected        期望价格
     * @param factLinkname    联系人
     * @param fromMobile      联系电话
     * @param callBack
     */
    public static void ApplySale(String token, String id, String patent, String expected, String factLinkname, String fromMobile, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("patent", patent);
        params.put("expected", expected);
        params.put("fact_linkname", factLinkname);
        params.put("from_mobile", fromMobile);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ApplySale, params, callBack);
    }

    /**
     * 企业认领，营业执照以文件上传
     * @param token           令牌
     * @param name            认领人姓名
     * @param serialNum       发送验证码时的流水号
     * @param enterpriseId    企业id
     * @param enterpriseName  企业名称
     * @param cellphone       手机号
     * @param email           邮箱
     * @param smsCode         验证码
     * @param file            营业执照图片
     * @param fileField       文件字段名
     * @param fileName        文件名
     * @param callBack
     */
    public static void EnterpriseClaim(String token, String name, String serialNum, String enterpriseId, String enterpriseName, String cellphone,
                                       String email, String smsCode, File file, String fileField, String fileName, SuccessCallBack<BaseRequestBean> callBack) {
        // serialNum and smsCode use the same key names as the SMS login, so the server can match
        // the code to the request sent by LoginNetWork.GetSmsCode.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("name", name);
        params.put("serialNum", serialNum);
        params.put("enterprise_id", enterpriseId);
        params.put("enterprise_name", enterpriseName);
        params.put("cellphone", cellphone);
        params.put("email", email);
        params.put("smsCode", smsCode);
        com.brasaro.yunhulu.business.network.NetworkUtils.PostFile(Constant.EnterpriseClaim, params, fileField, fileName, file, callBack);
    }

    /**
     * 已认领的企业列表
     * @param token           令牌
     * @param callBack
     */
    public static void EnterpriseList(String token, SuccessCallBack<ClaimedBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.EnterpriseList, params, callBack);
    }

    /**
     * 搜索企业
     * @param token           令牌
     * @param type            搜索类型
     * @param value           搜索内容
     * @param page            页数
     * @param rows            条数
     * @param callBack
     */
    public static void SearchCompany(Activity activity, String token, String type, String value, String page, String rows, SuccessCallBack<AnnualFeeCompanyBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("value", value);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(activity, Constant.SearchCompanyList, params, callBack);
    }

    /**
     * 企业名片
     * @param token           令牌
     * @param id              企业id
     * @param callBack
     */
    public static void EnterpriseCard(String token, String id, SuccessCallBack<ClaimedCardBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.EnterpriseCard, params, callBack);
    }

    /**
     * 企业专利列表
     * @param token           令牌
     * @param name            企业名称（申请人）
     * @param page            页数
     * @param rows            条数
     * @param type            专利类型 A1外观 A2实用新型 A3发明，空查全部
     * @param keywords        专利号，专利名称
     * @param callBack
     */
    public static void EnterprisePatentList(String token, String name, String page, String rows, String type, String keywords, SuccessCallBack<AnnualFeePatentBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("name", name);
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        params.put("keywords", keywords);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.EnterprisePatentList, params, callBack);
    }

    /**
     * 企业商标列表（按申请人查询）
     * @param token           令牌
     * @param name            企业名称（申请人）
     * @param page            页数
     * @param rows            条数
     * @param groupType       1国际商标 2国内商标，空查全部
     * @param callBack
     */
    public static void EnterpriseTMList(String token, String name, String page, String rows, String groupType, SuccessCallBack<SearchTradeMarkBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("sqr", name);
        params.put("page", page);
        params.put("rows", rows);
        params.put("group_type", groupType);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.EnterpriseTMList, params, callBack);
    }
}
