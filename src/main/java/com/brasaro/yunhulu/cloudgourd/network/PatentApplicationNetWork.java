/*
 * Fetches lookup data for a patent application: patent types, the package list for a chosen type,
 * and fee reduction policies. Each static method posts one or two keys to a Constant endpoint, and
 * the result comes back through the callback.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.OfficerReductionBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;

import java.util.HashMap;

public class PatentApplicationNetWork {

    //专利类型
    public static void PatentType(String code, SuccessCallBack<PatentTypeBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PatentType, new HashMap<String,String>(){{
                    put("code", code);
                }}, successCallBack);
    }

    //专利申请 - 套餐列表show
    public static void PatentSetMeal(String code, String dictId, SuccessCallBack<PatentTypeBean> successCallBack) {
        // Uses the same PatentTypeBean callback type as PatentType and adds dictId to code.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.PatentSetMeal, new HashMap<String,String>(){{
                    put("code", code);
                    put("dictId", dictId);
                }}, successCallBack);
    }


    //减缓政策展示
    public static void OfficerReduction(String type, SuccessCallBack<OfficerReductionBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OfficerReduction, new HashMap<String,String>(){{
                    // The type argument is sent under the key code.
                    put("code", type);
                }}, successCallBack);
    }

}
