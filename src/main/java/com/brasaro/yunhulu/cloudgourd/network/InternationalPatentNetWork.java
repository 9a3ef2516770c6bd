/*
 * Wraps the international-patent requests: patent types from the dictionary, the PCT
 * international-stage amount, the PCT and Paris country price lists, and order creation for both
 * routes. Each method posts a double-brace HashMap of its string arguments to one Constant address
 * with a typed callback, and nothing is kept between calls. Both order methods post to the same
 * CreateOrder address and differ only in which keys the form carries.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.PCTCountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.ParisCountryBean;

import java.util.HashMap;

/**
 * 国际专利：PCT 与巴黎公约申请的专利类型、价格和下单接口。All of them use the business package's
 * NetworkUtils.
 */
public class InternationalPatentNetWork {

    //专利类型（字典值），PCT 为 "027"，巴黎公约为 "028"
    public static void DictValue(String code, SuccessCallBack<DictValueBean> successCallBack) {
        // Same dictionary address and "code" key as DictValueNetWork.DictValue; the double-brace
        // initializer needs code to stay effectively final.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.DictValue, new HashMap<String, String>() {{
                    put("code", code);
                }}, successCallBack);
    }

    //PCT 国际阶段金额
    public static void PCTInternationalPrice(String key, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The amount comes back as data, as a number string.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PCTInternationalPrice, new HashMap<String, String>() {{
                    // Only the config key is sent, with no token.
                    put("key", key);
                }}, successCallBack);
    }

    //PCT 国家列表及价格
    public static void PCTCountryList(String patentTypeId, SuccessCallBack<PCTCountryBean> successCallBack) {
        // The PCT and Paris country lists take the same single key, patentTypeId, and differ only
        // in address and bean type.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PCTCountryList, new HashMap<String, String>() {{
                    put("patentTypeId", patentTypeId);
                }}, successCallBack);
    }

    //巴黎公约国家列表及价格
    public static void ParisCountryList(String patentTypeId, SuccessCallBack<ParisCountryBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.ParisCountryList, new HashMap<String, String>() {{
                    put("patentTypeId", patentTypeId);
                }}, successCallBack);
    }

    //PCT 下单
    public static void PCTCreateOrder(String token, String ordertype, String countryIds, String patentTypeId, String key,
                                      String international, String application, String authorization,
                                      SuccessCallBack<BaseRequestBean> successCallBack) {
        // The three stage flags are "true" or "false"; key names the config entry that holds the
        // international amount. The new order number comes back as data.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CreateOrder, new HashMap<String, String>() {{
                    // Eight entries go in one form; countryIds is sent as one string, so several
                    // countries are joined by the caller before this call.
                    put("token", token);
                    put("ordertype", ordertype);
                    put("countryIds", countryIds);
                    put("patentTypeId", patentTypeId);
                    put("key", key);
                    // international travels together with key only in this PCT form; the Paris
                    // order sends neither.
                    put("international", international);
                    put("application", application);
                    put("authorization", authorization);
                }}, successCallBack);
    }

    //巴黎公约下单
    public static void ParisCreateOrder(String token, String ordertype, String countryIds, String patentTypeId,
                                        String application, String authorization,
                                        SuccessCallBack<BaseRequestBean> successCallBack) {
        // With no key or international entry, the Paris form has six entries; the two stage flags
        // pass through as given.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CreateOrder, new HashMap<String, String>() {{
                    put("token", token);
                    put("ordertype", ordertype);
                    put("countryIds", countryIds);
                    put("patentTypeId", patentTypeId);
                    put("application", application);
                    put("authorization", authorization);
                }}, successCallBack);
    }
}
