/*
 * Holds two lookups for trademark registration that keep no state. SetMealSelect posts a code and
 * expects a SetMealSelectBean. TradeMarkType posts a parent id and expects a TradeMarkTypeBean.
 * Neither sends a token. Each builds a one-key map and hands it to the business-layer
 * NetworkUtils.POST, and the parsed bean reaches the caller only through the callback.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;

import java.util.HashMap;

public class TradeMarkRegisterNetWork {
    public static void SetMealSelect(String code, SuccessCallBack<SetMealSelectBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SetMealSelectUrl, map, callBack);
    }

    public static void TradeMarkType(String parentId, SuccessCallBack<TradeMarkTypeBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentid", parentId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.TradeMarkType, map, callBack);
    }
}
