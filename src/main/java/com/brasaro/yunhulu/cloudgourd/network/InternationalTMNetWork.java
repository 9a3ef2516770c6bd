/*
 * Wraps the international-trademark requests: one config value by key, drawing-type fees, the
 * Madrid and single-country price lists, and order creation for both routes. Each method posts a
 * double-brace or empty HashMap to one Constant address with a typed callback and keeps no state.
 * The two order methods share the CreateOrder address and differ in whether typeId is put.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ConfigInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.DrawingTypeBean;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;
import com.brasaro.yunhulu.cloudgourd.bean.TrademarkMadridPriceBean;

import java.util.HashMap;

/**
 * 国际商标：马德里注册与单一国家注册的配置、价格和下单接口。All of them use the business package's
 * NetworkUtils.
 */
public class InternationalTMNetWork {

    //系统配置项，按键名取一个配置值
    public static void ConfigInfo(String key, SuccessCallBack<ConfigInfoBean> successCallBack) {
        // The config name travels under "key", as in SystemNetWork.AppUpDate on the same address.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.ConfigInfo, new HashMap<String, String>() {{
                    // The double-brace map reads key from the enclosing parameter, so key has to
                    // stay effectively final.
                    put("key", key);
                }}, successCallBack);
    }

    //马德里商标绘图类型（基础注册费）
    public static void DrawingType(String code, SuccessCallBack<DrawingTypeBean> successCallBack) {
        // code is sent unchanged under "code", and the drawing types come back parsed into a
        // DrawingTypeBean.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.DrawingType, new HashMap<String, String>() {{
                    put("code", code);
                }}, successCallBack);
    }

    //马德里商标各国家价格
    public static void TrademarkMadridPrice(SuccessCallBack<TrademarkMadridPriceBean> successCallBack) {
        // No parameters: the whole country price list comes back.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.TrademarkMadridPrice, new HashMap<String, String>(), successCallBack);
    }

    //马德里商标下单
    public static void MadridCreateOrder(String token, String ordertype, String typeId, String countryIds, String fieldId,
                                         String trademarkTypeIds, SuccessCallBack<BaseRequestBean> successCallBack) {
        // countryIds and trademarkTypeIds are comma-joined ids such as "3,7". The new order
        // number comes back as data.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CreateOrder, new HashMap<String, String>() {{
                    // typeId is put only in this Madrid form; ordertype and fieldId pass through
                    // unchanged, so the caller picks the order type.
                    put("token", token);
                    put("ordertype", ordertype);
                    put("typeId", typeId);
                    put("countryIds", countryIds);
                    put("fieldId", fieldId);
                    put("trademarkTypeIds", trademarkTypeIds);
                }}, successCallBack);
    }

    //单一国家注册各国家价格
    public static void SingleCountryList(SuccessCallBack<SingleCountryPriceBean> successCallBack) {
        // An empty map is posted, as in TrademarkMadridPrice; only the address and the bean type
        // set the two price lists apart.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.SingleCountryPrice, new HashMap<String, String>(), successCallBack);
    }

    //单一国家注册下单
    public static void SingleCreateOrder(String token, String ordertype, String countryIds, String fieldId,
                                         String trademarkTypeIds, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Same fields as MadridCreateOrder, without the drawing type.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CreateOrder, new HashMap<String, String>() {{
                    // countryIds and trademarkTypeIds are comma-joined strings here as well; a
                    // null one is kept in the map as a null value.
                    put("token", token);
                    put("ordertype", ordertype);
                    put("countryIds", countryIds);
                    put("fieldId", fieldId);
                    put("trademarkTypeIds", trademarkTypeIds);
                }}, successCallBack);
    }
}
