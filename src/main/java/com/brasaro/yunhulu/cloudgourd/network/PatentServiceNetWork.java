/*
 * Four static calls, each building a new string map and posting it through the business package's
 * NetworkUtils to one Constant URL, with the reply parsed into the callback's bean. GetPrice and
 * CreateOrder take the same order type and dictionary id but send the type under different keys,
 * "order_type" for the price and "ordertype" for the order. The two detail calls differ in URL and
 * in the key that carries the order number.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServiceOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentServicePriceBean;

import java.util.HashMap;

/**
 * Static request builders for patent services (review, assignment, evaluation report, licence
 * filing ...), where the dictionary id travels as dict_service_id like the trademark services.
 */
public class PatentServiceNetWork {

    //专利服务价格
    public static void GetPrice(String orderType, String dictId, SuccessCallBack<PatentServicePriceBean> successCallBack) {
        // No token is put here, so the price lookup carries no user identity; only the order type
        // and service id shape the reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_type", orderType);
        params.put("dict_service_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetPrice, params, successCallBack);
    }

    /**
     * 专利服务下单
     * @param name    专利名称
     * @param applier 申请人
     */
    public static void CreateOrder(String token, String orderType, String dictId, String name, String applier, SuccessCallBack<CreateOrderBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Spelled "ordertype" with no underscore, unlike GetPrice's "order_type"; keep each
        // method's own spelling when editing either map.
        params.put("ordertype", orderType);
        params.put("dict_service_id", dictId);
        params.put("name", name);
        params.put("applier", applier);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, params, successCallBack);
    }

    //专利服务订单详情
    public static void OrderDetail(String token, String orderNo, SuccessCallBack<PatentServiceOrderBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The orderNo argument goes out under "id" to Constant.OrderDetail, the same key and URL
        // that PayNetWork's own-order detail calls use.
        params.put("id", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.OrderDetail, params, successCallBack);
    }

    //客户专利服务订单详情（经纪人），键名为 orderid
    public static void CustomerOrderDetail(String token, String orderNo, SuccessCallBack<PatentServiceOrderBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderid", orderNo);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CustomerOrderDetail, params, successCallBack);
    }
}
