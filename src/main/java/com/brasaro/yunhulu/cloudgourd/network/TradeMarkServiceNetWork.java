/*
 * Pairs a price query with order creation for a trademark service. GetPrice sends the order type
 * and a service id. CreateOrder repeats that id and adds the caller's token. Both send the id
 * under dict_service_id rather than dict_id, which sets them apart from the design flow that posts
 * to the same Constant.CreateOrder endpoint.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;

import java.util.HashMap;

public class TradeMarkServiceNetWork {
    public static void GetPrice(String orderType, String dictId, SuccessCallBack<TradeMarkServicePriceBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_type", orderType);
        map.put("dict_service_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetPrice, map, callBack);
    }

    /**
     * The dictId parameter is sent as dict_service_id, as in GetPrice, so the value priced there
     * is the one to pass here.
     */
    public static void CreateOrder(String token, String orderType, String dictId, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", orderType);
        map.put("dict_service_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }
}
