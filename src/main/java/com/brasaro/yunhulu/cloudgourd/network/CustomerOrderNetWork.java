/*
 * Fetches the detail of one customer order for five service kinds. Each method builds a two-entry
 * form of token and orderid with a double-brace HashMap and posts it to the same
 * CustomerOrderDetail address. Picking the wrong method for an order parses the reply into the
 * wrong bean. The methods share no state and can be called in any order.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.CopyrightRegistrationBean;
import com.brasaro.yunhulu.cloudgourd.bean.InfringementBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProjectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServiceBean;

import java.util.HashMap;

/**
 * 客户（经纪人名下）订单详情。The customer twins of OrderNetWork's detail calls: they post to
 * CustomerOrderDetail with the key "orderid", as OrderNetWork.CusGeneratingPriceOrder does. Only
 * the callback bean type decides how the reply is parsed.
 */
public class CustomerOrderNetWork {

    //商标服务
    public static void TradeMarkService(String token, String orderid, SuccessCallBack<TradeMarkServiceBean> successCallBack) {
        // The double-brace map is an anonymous HashMap subclass whose initializer reads token and
        // orderid, so this compiles only while both parameters stay effectively final.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderDetail, new HashMap<String, String>() {{
                    put("token", token);
                    put("orderid", orderid);
                }}, successCallBack);
    }

    //专利
    public static void PatentDetail(String token, String orderid, SuccessCallBack<PatentDetailBean> successCallBack) {
        // A fresh map is built on every call, so two detail requests in flight never share or
        // overwrite each other's form.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderDetail, new HashMap<String, String>() {{
                    put("token", token);
                    put("orderid", orderid);
                }}, successCallBack);
    }

    //版权
    public static void CopyRightDetail(String token, String orderid, SuccessCallBack<CopyrightRegistrationBean> successCallBack) {
        // A null orderid is still put into the map, since HashMap accepts null values; nothing
        // here checks it before posting.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderDetail, new HashMap<String, String>() {{
                    put("token", token);
                    put("orderid", orderid);
                }}, successCallBack);
    }

    //项目申请
    public static void ProjectApplication(String token, String orderid, SuccessCallBack<ProjectBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderDetail, new HashMap<String, String>() {{
                    put("token", token);
                    put("orderid", orderid);
                }}, successCallBack);
    }

    //维权取证
    public static void Infringement(String token, String orderid, SuccessCallBack<InfringementBean> successCallBack) {
        // The key names are plain literals, so a misspelled key would send a different form with
        // no error on this side.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderDetail, new HashMap<String, String>() {{
                    put("token", token);
                    put("orderid", orderid);
                }}, successCallBack);
    }
}
