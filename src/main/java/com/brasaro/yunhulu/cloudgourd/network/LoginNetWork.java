/*
 * Wraps the login and account calls to the server. Each static method copies its string arguments
 * into a new HashMap of form fields and posts it, with the caller's SuccessCallBack, to an
 * endpoint named in Constant. Methods that take an Activity go through the NetworkUtils in this
 * package; the others use the business-package NetworkUtils with no Activity. No state is kept
 * between calls, and nothing here enforces an order of calls.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetLoginInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.WebResult;

import java.util.HashMap;

public class LoginNetWork {
    /**
     * The number is sent under "cellphone", not the "consumername" key the login calls use,
     * together with a fixed "source" value. The reply is parsed as a WebResult rather than a
     * BaseRequestBean.
     */
    public static void GetSmsCode(String cellphone, String serialNum, SuccessCallBack<WebResult> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("cellphone", cellphone);
        paramsHashMap.put("serialNum", serialNum);
        paramsHashMap.put("source", "xz_huazhiyi");
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SendSmsVerifyCode, paramsHashMap, callBack);
    }

    /**
     * The account name, password and SMS code go in one form. Unlike GetSmsCode and Login, no
     * "source" field is added.
     */
    public static void Register(String consumerName, String password, String serialNum, String smsCode, String inviteCode, SuccessCallBack<WebResult> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("consumername", consumerName);
        paramsHashMap.put("password", password);
        paramsHashMap.put("serialNum", serialNum);
        paramsHashMap.put("smsCode", smsCode);
        paramsHashMap.put("inviteCode", inviteCode);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.Register, paramsHashMap, callBack);
    }

    /**
     * The source comes from the caller rather than the fixed string that Login uses. Both
     * invite-code keys are always put, so a null argument becomes a key with a null value, not a
     * missing key.
     */
    public static void PhoneLogin(Activity activity, String consumerName, String serialNum, String smsCode, String inviteCode, String temporaryInviteCode, String source, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("consumername", consumerName);
        paramsHashMap.put("serialNum", serialNum);
        paramsHashMap.put("smsCode", smsCode);
        paramsHashMap.put("source", source);
        paramsHashMap.put("inviteCode", inviteCode);
        paramsHashMap.put("temporaryInviteCode", temporaryInviteCode);
        // NetworkUtils is unqualified and not imported, so it resolves to the class in this
        // package, which takes the Activity as its first argument.
        NetworkUtils.POST(activity, Constant.PhoneLogin, paramsHashMap, callBack);
    }

    /**
     * Password login adds the same fixed "source" string as GetSmsCode.
     */
    public static void Login(Activity activity, String consumerName, String password, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("consumername", consumerName);
        paramsHashMap.put("password", password);
        paramsHashMap.put("source", "xz_huazhiyi");
        NetworkUtils.POST(activity, Constant.Login, paramsHashMap, callBack);
    }


    /**
     * Only the session token is sent; the answer comes back in the BaseRequestBean.
     */
    public static void HasPassWord(Activity activity, String token, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        NetworkUtils.POST(activity, Constant.HasPassWord, paramsHashMap, callBack);
    }

    /**
     * Both password copies are forwarded as given, and this method never compares them.
     */
    public static void ForgotPwd(String cellphone, String serialNum, String password1, String password2, String smsCode, SuccessCallBack<WebResult> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("cellphone", cellphone);
        paramsHashMap.put("serialNum", serialNum);
        paramsHashMap.put("password1", password1);
        paramsHashMap.put("password2", password2);
        paramsHashMap.put("smsCode", smsCode);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ForgotPwd, paramsHashMap, callBack);
    }

    /**
     * The token identifies the account; newpassword and repassword are forwarded here without any
     * comparison.
     */
    public static void SetPassWord(Activity activity, String token, String newpassword, String repassword, String inviteCode, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        paramsHashMap.put("newpassword", newpassword);
        paramsHashMap.put("repassword", repassword);
        paramsHashMap.put("inviteCode", inviteCode);
        NetworkUtils.POST(activity, Constant.SetPassWord, paramsHashMap, callBack);
    }

    /**
     * A token-only request through the business-package helper, so no Activity is needed; the
     * result is parsed as a GetLoginInfoBean.
     */
    public static void GetLoginInfo(String token, SuccessCallBack<GetLoginInfoBean> callBack) {
        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetLoginInfo, paramsHashMap, callBack);
    }
}
