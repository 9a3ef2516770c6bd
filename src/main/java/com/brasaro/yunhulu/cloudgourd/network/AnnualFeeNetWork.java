/*
 * Wraps each annual-fee, payment, tax and patent-lookup request as a static method. Every method
 * copies its arguments into a fresh HashMap under fixed form keys and hands that map, an endpoint
 * constant from Constant and the caller's SuccessCallBack to a POST helper. The method itself
 * returns nothing, and results reach the caller only through the callback, typed to the bean for
 * that endpoint. There is no shared state, since each call builds and owns its own map. Methods
 * that take an Activity send through this package's NetworkUtils.POST(activity, ...), and the rest
 * use the imported business-layer NetworkUtils.POST.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AlgorithmBean;
import com.brasaro.yunhulu.cloudgourd.bean.AliPayBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePayListBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrganizationBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentNumberBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentSearchIndexBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.cloudgourd.bean.PayRecordBean;
import com.brasaro.yunhulu.cloudgourd.bean.StandYearFeeBean;
import com.brasaro.yunhulu.cloudgourd.bean.SubstitutePayBean;
import com.brasaro.yunhulu.cloudgourd.bean.TaxBean;
import com.brasaro.yunhulu.cloudgourd.bean.WXPayBean;

import java.util.HashMap;

/**
 * Has no fields and is used only through its static methods, so calls can be made from anywhere
 * without creating an instance or setting anything up first.
 */
public class AnnualFeeNetWork {
    /**
     * @param token         令牌
     * @param type          1我的专利 2我的期刊 3专利缴费 4已缴费
     * @param enterpriseId  企业id
     * @param successCallBack
     */
    public static void AnnualFeeAmount(String token, String type, String enterpriseId, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The camel-case enterpriseId argument is sent under the snake_case key enterprise_id.
        // Only the literal key string matters to the server, so renaming the Java parameter is
        // harmless, but changing the string is not.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("enterprise_id", enterpriseId);
        NetworkUtils.POST(Constant.AnnualFeeAmount, params, successCallBack);
    }

    /**
     * @param token        令牌
     * @param enterprise_id      企业id
     * @param page         页数
     * @param rows         条数
     * @param successCallBack
     */
    public static void PatentList(String token, String enterprise_id, String page, String rows, String keywords, String type, String patentStatus,SuccessCallBack<AnnualFeePatentListBean> successCallBack) {
        // Posts seven keys to AnnualFeePatentList, the same endpoint both MyPatentList overloads
        // use. This variant filters with type and patent_status, while MyPatentList sends
        // patent_type in place of type. The camel-case patentStatus argument lands under the key
        // patent_status.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("enterprise_id", enterprise_id);
        params.put("page", page);
        params.put("rows", rows);
        params.put("keywords", keywords);
        params.put("type", type);
        params.put("patent_status", patentStatus);
        NetworkUtils.POST(Constant.AnnualFeePatentList, params, successCallBack);
    }

    /**
     * 年费的我的专利列表，不需要传入ednterprise_id
     * @param token           令牌
     * @param keywords        专利号，专利名称
     * @param page            页数
     * @param rows            条数
     * @param patent_type     方案类型发明(1)实用新型(2)外观设计(3)方法(4)
     * @param patent_status  专利状态，4为失效
     * @param successCallBack
     */
    public static void MyPatentList(String token,String keywords,String page,String rows,String patent_type,String patent_status,SuccessCallBack<AnnualFeePatentListBean> successCallBack) {
        // enterprise_id is never put here, so the map carries six keys and the field is absent
        // from the request rather than sent empty. Use the overload below when an enterprise must
        // be named.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("keywords", keywords);
        params.put("page", page);
        params.put("rows", rows);
        params.put("patent_type", patent_type);
        params.put("patent_status", patent_status);
        NetworkUtils.POST(Constant.AnnualFeePatentList, params, successCallBack);
    }

    /**
     * Same request as the six-argument MyPatentList plus the enterprise_id key, placed third after
     * keywords. The two overloads therefore differ in argument position as well as count. Passing
     * strings positionally to the wrong one shifts every later value into the wrong key; for
     * example, a page value would end up under enterprise_id.
     */
    public static void MyPatentList(String token,String keywords,String enterprise_id,String page,String rows,String patent_type,String patent_status,SuccessCallBack<AnnualFeePatentListBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("keywords", keywords);
        params.put("enterprise_id",enterprise_id);
        params.put("page", page);
        params.put("rows", rows);
        params.put("patent_type", patent_type);
        params.put("patent_status", patent_status);
        NetworkUtils.POST(Constant.AnnualFeePatentList, params, successCallBack);
    }

    /**
     * 组件长时间未缴费提醒通知金额接口
     * @param token             令牌
     * @param enterprise_id     企业id
     * @param page              页数
     * @param rows              条数
     * @param type              1已过缴费时间 2待缴费 4已缴费 空查全部
     * @param successCallBack
     */
    public static void ReadyPayBill(String token, String enterprise_id, String page, String rows, String type, SuccessCallBack<AnnualFeePatentListBean> successCallBack) {
        // Pages through bills on the ReadyPayBill endpoint. The reply is parsed as
        // AnnualFeePatentListBean, the same bean the patent-list calls use, so one model reads
        // both kinds of result.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("enterprise_id", enterprise_id);
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        NetworkUtils.POST(Constant.ReadyPayBill, params, successCallBack);
    }

    /**
     * 年费列表
     * @param token         令牌
     * @param year          年份
     * @param keywords      专利号，专利名称
     * @param page          页数
     * @param rows          计条数
     * @param type          1待缴费 2待下单 3待支付 4待认证 5已完成 空查全部
     * @param successCallBack
     */
    public static void AnnualFeeList(String token, String year, String keywords, String enterprise_id, String page, String rows, String type, SuccessCallBack<AnnualFeeListBean > successCallBack) {
        // Every argument is stored as given. HashMap accepts null values, so a null argument still
        // creates its key, and what reaches the server for it depends on how NetworkUtils.POST
        // encodes it.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("year", year);
        params.put("keywords", keywords);
        params.put("enterprise_id", enterprise_id);
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        NetworkUtils.POST(Constant.AnnualFeeList, params, successCallBack);
    }

    /**
     * Builds exactly the same seven-key map as the overload above and only adds the Activity for
     * the package-local POST helper. The fully qualified name is required because the single-type
     * import of the business NetworkUtils shadows the same-named class in this package.
     */
    public static void AnnualFeeList(Activity activity, String token, String year, String keywords, String enterprise_id, String page, String rows, String type, SuccessCallBack<AnnualFeeListBean > successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("year", year);
        params.put("keywords", keywords);
        params.put("enterprise_id", enterprise_id);
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity,Constant.AnnualFeeList, params, successCallBack);
    }

    /**
     * 等待支付的账单列表
     * @param ids            账单id
     * @param token          令牌
     * @param successCallBack
     */
    public static void WaitPayList(String ids, String token, SuccessCallBack<AnnualFeePayListBean> successCallBack) {
        // ids travels as one string, so several bill ids must already be joined by the caller.
        // Nothing here splits or checks them.
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", ids);
        params.put("token", token);
        NetworkUtils.POST(Constant.WaitPayList, params, successCallBack);
    }

    /**
     * 缴费记录列表
     * @param token        令牌
     * @param page         页数
     * @param rows         条数
     * @param successCallBack
     */
    public static void PayRecordList(String token, String page, String rows, SuccessCallBack<PayRecordBean> successCallBack) {
        // Only the token and paging are sent, with no enterprise_id key, so this request carries
        // no enterprise filter of its own.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.PayRecordList, params, successCallBack);
    }

    /**
     * 缴费记录删除
     * @param token         令牌
     * @param ids           订单id
     * @param successCallBack
     */
    public static void DeletePayRecord(String token, String ids, SuccessCallBack<BaseRequestBean> successCallBack) {
        // As in WaitPayList, ids is a single pre-joined string passed through unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        NetworkUtils.POST(Constant.DeletePayRecord, params, successCallBack);
    }

    /**
     * 支付宝下单接口
     * @param token           令牌
     * @param ids             年费id
     * @param is_invoice      要不要专票 1要,2不要
     * @param channel         0小云壶，1支付宝，2微信 ，3小云壶授权
     * @param invoice_id      税率ID
     * @param type            1待缴费 2待下单 3待支付 4待认证 5已完成
     * @param enterprise_id   企业ID
     * @param successCallBack
     */
    public static void AliPay(String token, String ids, String is_invoice, String channel, String invoice_id, String type, String enterprise_id, SuccessCallBack<AliPayBean> successCallBack) {
        // Sends seven order keys and expects an AliPayBean. channel is taken verbatim from the
        // caller, so picking the payment channel value is the caller's job, not something this
        // method fixes.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        NetworkUtils.POST(Constant.AliPay, params, successCallBack);
    }

    /**
     * Builds an identical map to the overload above. The Activity goes only to the package-local
     * POST helper.
     */
    public static void AliPay(Activity activity,String token, String ids, String is_invoice, String channel, String invoice_id, String type, String enterprise_id, SuccessCallBack<AliPayBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity,Constant.AliPay, params, successCallBack);
    }

    /**
     * 微信下单接口
     * @param token           令牌
     * @param ids             年费id
     * @param is_invoice      要不要专票 1要,2不要
     * @param channel         0小云壶，1支付宝，2微信 ，3小云壶授权
     * @param invoice_id      税率ID
     * @param type            1待缴费 2待下单 3待支付 4待认证 5已完成
     * @param enterprise_id   企业ID
     * @param successCallBack
     */
    public static void wxPay(String token, String ids, String is_invoice, String channel, String invoice_id, String type, String enterprise_id, SuccessCallBack<WXPayBean> successCallBack) {
        // Builds the same seven keys, in the same order of puts, as AliPay, with the reply typed
        // as WXPayBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        NetworkUtils.POST(Constant.AliPay, params, successCallBack);
    }
    /**
     * Activity-taking twin of wxPay with an identical parameter map, sent through the
     * package-local POST helper.
     */
    public static void wxPay(Activity activity,String token, String ids, String is_invoice, String channel, String invoice_id, String type, String enterprise_id, SuccessCallBack<WXPayBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity,Constant.AliPay, params, successCallBack);
    }

    /**
     * 专利方特权下单接口
     * @param token           令牌
     * @param ids             年费id
     * @param is_invoice      要不要专票 1要,2不要
     * @param channel         0小云壶，1支付宝，2微信 ，3小云壶授权
     * @param invoice_id      税率ID
     * @param type            1待缴费 2待下单 3待支付 4待认证 5已完成
     * @param enterprise_id   企业ID
     * @param successCallBack
     */
    public static void Pay(Activity activity,String token, String ids, String is_invoice, String channel, String invoice_id, String type, String enterprise_id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Exists only in an Activity form. It sends the same seven keys as the AliPay and wxPay
        // orders, but to AnnualFeePay, and the reply is read only as the generic BaseRequestBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity,Constant.AnnualFeePay, params, successCallBack);
    }

    /**
     * 根据年费id获取关税接口
     * @param token           令牌
     * @param ids             年费id
     * @param type            1待缴费 2待下单 3待支付 4待认证 5已完成
     * @param enterprise_id   企业ID
     * @param successCallBack
     */
    public static void Tax(String token, String ids, String type, String enterprise_id, SuccessCallBack<TaxBean> successCallBack) {
        // Sends the ids, type and enterprise_id keys that the order methods also use, but without
        // is_invoice, channel or invoice_id, and returns a TaxBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        NetworkUtils.POST(Constant.Tax, params, successCallBack);
    }

    /**
     * Activity variant of Tax, with the same four-key map routed through the package-local POST
     * helper.
     */
    public static void Tax(Activity activity,String token, String ids, String type, String enterprise_id, SuccessCallBack<TaxBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("type", type);
        params.put("enterprise_id", enterprise_id);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity,Constant.Tax, params, successCallBack);
    }

    /**
     * 智典保缴费接口
     * @param token           令牌
     * @param id              专利id
     * @param successCallBack
     */
    public static void SubstitutePayList(String token, String id, SuccessCallBack<SubstitutePayBean> successCallBack) {
        // Posts to the AnnualFeeDetail endpoint with a singular id key, unlike the ids key used by
        // the payment calls.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(Constant.AnnualFeeDetail, params, successCallBack);
    }

    /**
     * 组织下拉数据
     * @param token            令牌
     * @param string           关键字
     * @param successCallBack
     */
    public static void Organization(String token, String string, SuccessCallBack<OrganizationBean> successCallBack) {
        // The keyword goes out under the literal key "string", so the server field name here
        // matches the Java parameter name.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("string", string);
        NetworkUtils.POST(Constant.Organization, params, successCallBack);
    }

    /**
     * 查询年费标准接口
     * @param type               1-发明；3-实用新型
     * @param successCallBack
     */
    public static void StandYearFee(String type, SuccessCallBack<StandYearFeeBean> successCallBack) {
        // Carries no token; the type key is the only value sent for this lookup.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        NetworkUtils.POST(Constant.StandYearFee, params, successCallBack);
    }

    /**
     * 查询专利年费标准接口
     * @param publication_date     公开、公告日期   Y
     * @param patent_no            专利号（不带国际前缀）   Y
     * @param type                 1-发明；3-实用新型 Y
     * @param jh                   多专利专用，多个专利号用,隔开             N
     * @param application_date     申请日期      N
     * @param pay_year             缴费年份     N
     * @param reduce_year          缴费起始年份     N
     * @param successCallBack
     */
    public static void PatentStandFee(String publication_date, String patent_no, String type, String jh, String application_date, String pay_year, String reduce_year, SuccessCallBack<PatentStandFeeBean> successCallBack) {
        // Also sent without a token. The optional fields jh, application_date, pay_year and
        // reduce_year are still put into the map on every call, so they reach the POST helper with
        // whatever value was passed, including null.
        HashMap<String, String> params = new HashMap<>();
        params.put("publication_date", publication_date);
        params.put("patent_no", patent_no);
        params.put("type", type);
        params.put("jh", jh);
        params.put("application_date", application_date);
        params.put("pay_year", pay_year);
        params.put("reduce_year", reduce_year);
        NetworkUtils.POST(Constant.PatentStandYearFee, params, successCallBack);
    }

    //年费状态详情
    public static void AnnualFeeInfo(String token, String enterprise_id, String patent_no, SuccessCallBack<AnnualFeeInfoBean> successCallBack) {
        // All three keys, token, enterprise_id and patent_no, are set on every call to fetch the
        // status of one patent number.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("enterprise_id", enterprise_id);
        params.put("patent_no", patent_no);
        NetworkUtils.POST(Constant.AnnualFeeInfo, params, successCallBack);
    }

    //根据申请人名称模糊搜索
    public static void PatentSearchIndex(String type, String value, String page, String rows, SuccessCallBack<PatentSearchIndexBean> successCallBack) {
        // Tokenless paged search in which type and value go through exactly as given, together
        // with page and rows.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("value", value);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.PatentSearchIndex, params, successCallBack);
    }

    /**
     * Posts an empty map, so the GetAlgorithm endpoint is called with no parameters and no token,
     * and the result arrives as an AlgorithmBean.
     */
    public static void GetAlgorithm(SuccessCallBack<AlgorithmBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        NetworkUtils.POST(Constant.GetAlgorithm, params, successCallBack);
    }

    /**
     * Sends countryName as its only key. Unlike the snake_case keys elsewhere in this class, this
     * server field is camel case and must stay that way.
     */
    public static void GetAnnualFeeContrast(String countryName, SuccessCallBack<AnnualFeeContrastBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("countryName", countryName);
        NetworkUtils.POST(Constant.AnnualFeeContrast, params, successCallBack);
    }

    //智能保缴费
    public static void ZLBPay(Activity activity,String token, String ids, String is_invoice, String channel, String invoice_id,String enterprise_id,String agent_amount, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Adds a fixed resource entry that callers cannot change, for eight keys in all. Unlike
        // the other order calls it sends agent_amount and no type key.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("enterprise_id", enterprise_id);
        params.put("agent_amount", agent_amount);
        params.put("resource", "xz_huazhiyi");
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity,Constant.ZLBPay, params, successCallBack);
    }

    //智能保查询专利状态列表
    public static void PatentNumber(String token, String enterprise_id, SuccessCallBack<PatentNumberBean> successCallBack) {
        // Only token and enterprise_id are sent, and the reply is parsed into PatentNumberBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("enterprise_id", enterprise_id);
        NetworkUtils.POST(Constant.PatentNumber, params, successCallBack);
    }
}
