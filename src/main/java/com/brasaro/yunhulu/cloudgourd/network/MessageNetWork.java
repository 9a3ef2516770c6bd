/*
 * Builds the form parameters for each message request and hands them, with an endpoint constant
 * from Constant, to NetworkUtils.POST in the business network package. Each method creates a fresh
 * HashMap, so calls share no state and may run in any order. The SuccessCallBack's type parameter
 * names the bean expected back. Every value, including page and rows, travels as a string.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CustomerOrderScheduleBean;
import com.brasaro.yunhulu.cloudgourd.bean.LastMessageBean;
import com.brasaro.yunhulu.cloudgourd.bean.MessageCountBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderScheduleBean;
import com.brasaro.yunhulu.cloudgourd.bean.SystemMessageBean;

import java.util.HashMap;

public class MessageNetWork {
    /*
    获取系统消息列表
    */
    public static void GetSystemMessage(String token, String type, String page, String rows, SuccessCallBack<SystemMessageBean> successCallBack) {
        // token, type, page and rows are stored exactly as given; a null argument becomes a null
        // value in the map, since HashMap accepts null values.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("type", type);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        // This method neither returns nor inspects a response; the outcome reaches the caller only
        // through successCallBack.
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SystemMessage, hashMap, successCallBack);
    }

    /*
    系统消息数量
     */
    public static void SystemMessageCount(String token, String status, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The endpoint here is Constant.MessageCount, while the method named MessageCount below
        // posts to Constant.SystemMessageCount.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("status", status);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.MessageCount, hashMap, successCallBack);
    }

    /**
     * 删除系统消息
     */
    public static void DeleteSysMsg(String token, String idS, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        // The idS argument is sent under the key "ids" exactly as given, with no splitting or
        // validation here.
        hashMap.put("ids", idS);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.DeleteSystemMessage, hashMap, successCallBack);
    }


    /**
     * 销售订单提醒
     */
    public static void OrderSchedule(String token, String page, String rows, SuccessCallBack<OrderScheduleBean> successCallBack) {
        // Same page and rows pair as GetSystemMessage, but with no type value.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.OrderSchedule, hashMap, successCallBack);
    }

    /**
     * 客户维保提醒
     */
    public static void CustomerOrderSchedule(String token, String page, String rows, SuccessCallBack<CustomerOrderScheduleBean> successCallBack) {
        // Same request shape as OrderSchedule; only the endpoint constant and the callback's bean
        // type differ.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CustomerOrderSchedule, hashMap, successCallBack);

    }

    /**
     * 消息总数
     */
    public static void MessageCount(String token, SuccessCallBack<MessageCountBean> successCallBack) {
        // Only the token is sent; MessageCountBean is the bean type the callback names.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SystemMessageCount, hashMap, successCallBack);

    }

    /**
     * 最新消息
     */
    public static void LastMessage(String token, SuccessCallBack<LastMessageBean> successCallBack) {
        // Token-only request, like MessageCount, aimed at Constant.SystemLastMessage.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SystemLastMessage, hashMap, successCallBack);

    }


}
