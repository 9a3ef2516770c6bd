/*
 * Builds the form fields for a design order's two requests. GetAmount asks for a price from the
 * order type and the chosen dictionary ids. CreateOrder sends the same ids together with the
 * user's token to Constant.CreateOrder. Each call fills a new HashMap and passes it with the
 * callback to the business-layer NetworkUtils.POST. The methods return void, so results arrive
 * only through the SuccessCallBack.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;

import java.util.HashMap;

public class TradeMarkDesignNetWork {
    /**
     * dictId carries the chosen parameter ids under dict_id, the key CreateOrder below uses.
     */
    public static void GetAmount(String orderType, String dictId,String dictBuzId, SuccessCallBack<AmountBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_type", orderType);
        map.put("dict_id", dictId);
        map.put("dict_buz_id", dictBuzId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetAmount, map, callBack);
    }

    /**
     * Sends the same dict_id and dict_buz_id values that GetAmount priced, so a caller who creates
     * the order with different ids than it priced will have the order built from those other ids.
     */
    public static void CreateOrder(String token, String orderType, String dictId,String dictBuzId, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ordertype", orderType);
        map.put("dict_id", dictId);
        map.put("dict_buz_id", dictBuzId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateOrder, map, callBack);
    }
}
