/*
 * Wraps account requests as static methods that fill a new HashMap and POST it to a Constant
 * endpoint, with replies delivered only through the SuccessCallBack. The requests cover member
 * info, invite and agent status, profile and password changes, avatar upload, feedback, region
 * lists and red packets. Most calls carry just the token, and NationalCity sends nothing at all.
 * The avatar upload and the invite-code application go through this package's NetworkUtils with an
 * Activity. The upload uses PostFile to send a file alongside the form fields.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.HasApplyCodeBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.NationalCityBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;

import java.io.File;
import java.util.HashMap;

public class ConsumerInfoNetWork {
    //获取金壶会员信息
    public static void ConsumerInfo(String token, SuccessCallBack<MineInfoBean> successCallBack) {
        // The token is the only key, and the member data arrives parsed as MineInfoBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.ConsumerInfo, params, successCallBack);
    }

    //获取我的邀请人数
    public static void InviteCount(String token, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The token is the only parameter, and the reply is read as the generic BaseRequestBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.InviteCode, params, successCallBack);
    }

    //获取邀请码状态
    public static void HasApplyCode(String token, SuccessCallBack<HasApplyCodeBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.HasApplyCode, params, successCallBack);
    }

    //修改个人信息
    public static void ModifyInfo(String token, String consumerField, String consumerValue, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Changes one profile field per call: consumerField names the field and consumerValue
        // carries its new value, so editing two fields takes two requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("consumerField", consumerField);
        params.put("consumerValue", consumerValue);
        NetworkUtils.POST(Constant.ModifyInfo, params, successCallBack);
    }

    //上传头像
    public static void UploadHeadImage(Activity activity, String token, File file, String fileField, String fileName, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The map holds only the token. The file, its form field name and its file name are passed
        // to PostFile as separate arguments rather than placed in the map.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.PostFile(activity, Constant.UploadHeadImage, params, fileField, fileName, file, successCallBack);
    }

    //修改个人密码
    public static void ModifyPassword(String token, String newpassword, String repassword, String oldpassword, SuccessCallBack<BaseRequestBean> successCallBack) {
        // newpassword, repassword and oldpassword are each sent unchanged under their own keys,
        // beside the token.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("newpassword", newpassword);
        params.put("repassword", repassword);
        params.put("oldpassword", oldpassword);
        NetworkUtils.POST(Constant.ModifyPassword, params, successCallBack);
    }

    /**
     * 效验是否已经注册为销售人员
     * @param token            令牌
     * @param successCallBack
     */
    public static void CheckSalesMan(String token, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The status checks pair with the join calls: CheckSalesMan with SalesManJoin and
        // CheckAgent with AgentJoin, and all four send only the token.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.CheckSalesMan, params, successCallBack);
    }

    /**
     * 效验是否已经注册为代理商
     * @param token          令牌
     * @param successCallBack
     */
    public static void CheckAgent(String token, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.CheckAgent, params, successCallBack);
    }

    /**
     * 注册销售人员
     * @param token          令牌
     * @param successCallBack
     */
    public static void SalesManJoin(String token, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.SalesManJoin, params, successCallBack);
    }

    /**
     * 加入代理商
     * @param token            令牌
     * @param successCallBack
     */
    public static void AgentJoin(String token, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.AgentJoin, params, successCallBack);
    }

    /**
     * 意见反馈
     * @param token          令牌
     * @param contactWay     联系方式 手机号 / 微信号
     * @param content        反馈内容
     * @param successCallBack
     */
    public static void FeedBack(String token, String contactWay, String content, SuccessCallBack<BaseRequestBean> successCallBack) {
        // contactWay and content go out as free text, unvalidated here.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("contactWay", contactWay);
        params.put("content", content);
        NetworkUtils.POST(Constant.FeedBack, params, successCallBack);
    }

    /**
     * 申请省市接口
     * @param successCallBack
     */
    public static void NationalCity(SuccessCallBack<NationalCityBean> successCallBack) {
        // Posts an empty map, so no token or other parameter is sent.
        HashMap<String, String> params = new HashMap<>();
        NetworkUtils.POST(Constant.NationalCity, params, successCallBack);
    }

    /**
     * 申请邀请码接口
     * @param token             令牌
     * @param name              名称
     * @param provinceId        省Id
     * @param cityId            市Id
     * @param reason            申请原因
     * @param type              类型 10 换取百分之50余额 20 成为总代理
     * @param successCallBack
     */
    public static void ApplicationInviteCode(Activity activity,String token, String name, String provinceId, String cityId, String reason, String type, SuccessCallBack<BaseRequestBean> successCallBack) {
        // provinceId and cityId are sent as plain strings and are not checked here against the
        // NationalCity data. All six keys go through the package-local POST helper with the
        // Activity.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("name", name);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("reason", reason);
        params.put("type", type);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity, Constant.ApplicationCode, params, successCallBack);
    }

    /**
     * 获取红包接口
     * @param token            令牌
     * @param successCallBack
     */
    public static void RedPackage(String token, SuccessCallBack<RedPackageBean> successCallBack) {
        // Sends the token as the only key, and the result is parsed into RedPackageBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.RedPackage, params, successCallBack);
    }
}
