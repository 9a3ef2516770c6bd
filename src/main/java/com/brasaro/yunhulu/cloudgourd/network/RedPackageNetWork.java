/*
 * Wraps the check-in and question-answer requests. Each static method builds a fresh map with the
 * token plus any extra fields and posts it through the business-layer NetworkUtils to a Constant
 * endpoint. The reply reaches the callback, typed by its bean.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CurrentWeekBean;
import com.brasaro.yunhulu.cloudgourd.bean.QuestionBean;

import java.util.HashMap;

/**
 * 签到，答题
 */

public class RedPackageNetWork {

    //本周签到情况接口
    public static void CurrentWeek(String token, SuccessCallBack<CurrentWeekBean> callBack) {
        // CurrentWeek and SignIn send identical bodies; only the endpoint and the callback bean
        // differ.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CurrentWeek, hashMap, callBack);
    }

    //签到接口
    public static void SignIn(String token, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SignIn, hashMap, callBack);
    }

    //获取问题接口
    public static void GetQuestion(String token, SuccessCallBack<QuestionBean> callBack) {
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetQuestion, hashMap, callBack);
    }

    //回答问题接口
    public static void AnswerQuestion(String token, String question_id, String answer_id, SuccessCallBack<BaseRequestBean> callBack) {
        // Both ids are forwarded as strings without checks, and the result comes back as a plain
        // BaseRequestBean.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("question_id", question_id);
        hashMap.put("answer_id", answer_id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.AnswerQuestion, hashMap, callBack);
    }
}
