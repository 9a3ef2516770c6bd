/*
 * Issues app-level requests for update info, the company address, invitation reporting and system
 * messages. Each one goes through the business-layer NetworkUtils with a freshly built map and a
 * typed callback. CompanyAddress is the one GET; the rest are POSTs.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AppUpDateBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CompanyAddressBean;

import java.util.HashMap;

/**
 * 系统
 */

public class SystemNetWork {

    //获取升级信息
    public static void AppUpDate(String channel, SuccessCallBack<AppUpDateBean> successCallBack) {
        // The channel string is the only field sent, under key.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("key", channel);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.UpDate, hashMap, successCallBack);
    }

    //获取最新公司地址
    public static void CompanyAddress(SuccessCallBack<CompanyAddressBean> successCallBack) {
        HashMap hashMap = new HashMap<String, String>();
        // No parameters are needed, so an empty map is passed to the GET call.
        com.brasaro.yunhulu.business.network.NetworkUtils.GET(Constant.NewCompanyAddress, hashMap, successCallBack);
    }

    //邀请接口
    public static void AppInvite(String deviceType, String deviceCode, String appVersion, String invateCode, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Each argument is renamed to the server's key: deviceType to appSource, deviceCode to
        // deviceNumber and invateCode to inviteCode. No token is sent.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("appSource", deviceType);
        hashMap.put("deviceNumber", deviceCode);
        hashMap.put("appVersion", appVersion);
        hashMap.put("inviteCode", invateCode);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AppInvite, hashMap, successCallBack);
    }

    //获取系统消息
    public static void GetSystemInfo(String token,String id,SuccessCallBack<BaseRequestBean> successCallBack){
        // id is sent under code; the token-only overload below posts to the same GetSystemInfo
        // endpoint without it.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("code", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetSystemInfo, hashMap, successCallBack);

    }

    //获取系统消息
    public static void GetSystemInfo(String token,SuccessCallBack<BaseRequestBean> successCallBack){
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetSystemInfo, hashMap, successCallBack);

    }

    //打开系统消息
    public static void OpenSystemInfo(String token,String dictId,SuccessCallBack<BaseRequestBean> successCallBack){
        // Open and close differ only in endpoint; both send dictId under dict_id.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("dict_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.OpenSystemInfo, hashMap, successCallBack);
    }

    //关闭系统消息
    public static void CloseSystemInfo(String token,String dictId,SuccessCallBack<BaseRequestBean> successCallBack){
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("dict_id", dictId);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CloseSystemInfo, hashMap, successCallBack);
    }

}
