/*
 * Builds request maps for the signing-service screens and posts each one to a Constant endpoint.
 * It covers signature passwords, signature and seal images, contract templates and each step of a
 * contract's handling. Every method is static, makes a fresh map on each call, puts the token
 * first, and hands the map and the caller's typed SuccessCallBack to a NetworkUtils.POST overload.
 * Password, image and template calls use the business-layer NetworkUtils with no Activity, while
 * the contract list and action calls pass an Activity to the NetworkUtils of this same package. No
 * state is kept between calls, and nothing here enforces their order.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignContractListBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.bean.SignatureManageBean;
import com.brasaro.yunhulu.cloudgourd.bean.SignedContractListBean;

import java.util.HashMap;

/**
 * 签约宝
 */

public class QybNetWork {

    //**********************签名密码相关接口******************************************
    //校验签名密码
    public static void CheckQybPwd(String token, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Only the token is sent, and the method returns nothing: the outcome arrives later
        // through the callback as a BaseRequestBean.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CheckSignaturePwd, hashMap, successCallBack);
    }

    //设置签名密码
    public static void SetQybPwd(String token, String pwd, SuccessCallBack<BaseRequestBean> successCallBack) {
        // A first password travels under newpassword, the same key ChangeQybPwd uses for its
        // replacement, but with no oldpassword entry beside it.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("newpassword", pwd);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SetSignaturePwd, hashMap, successCallBack);
    }

    //修改签名密码
    public static void ChangeQybPwd(String token, String oldpwd, String newpwd, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Old and new passwords go in one request; any check of the old one happens behind
        // ChangeSignaturePwd, not in this method.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("oldpassword", oldpwd);
        hashMap.put("newpassword", newpwd);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ChangeSignaturePwd, hashMap, successCallBack);
    }

    //签名密码忘记时发送短信
    public static void SendMessage(String token, String card_phone, String serialNum, SuccessCallBack<BaseRequestBean> successCallBack) {
        // ForgetPwd sends the same serialNum and cellphone keys along with the SMS code, so a
        // caller holds these values from this request to that one.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("cellphone", card_phone);
        hashMap.put("serialNum", serialNum);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SendQybMessage, hashMap, successCallBack);
    }

    //签名密码忘记后重置
    public static void ForgetPwd(String token, String code, String pwd, String pwd2, String serialNum, String card_phone, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Both password entries are sent as given under password1 and password2; this method does
        // not compare them.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("smsCode", code);
        hashMap.put("password1", pwd);
        hashMap.put("password2", pwd2);
        hashMap.put("serialNum", serialNum);
        hashMap.put("cellphone", card_phone);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.QybForgetPwd, hashMap, successCallBack);
    }

    //签名管理获取图片接口
    public static void GetSignatureInfo(String token, SuccessCallBack<SignatureManageBean> callBack) {
        // The callback is typed with SignatureManageBean rather than the BaseRequestBean used by
        // the password calls.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.SignatureGetImg, hashMap, callBack);
    }

    //二次输入签名密码获取印章图片
    public static void GetSealImage(String token, String card_pwd, SuccessCallBack<BaseRequestBean> callBack) {
        // The signature password goes under the key password, the same key CreateSealContract and
        // the six-argument SubmitContract use for it.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("password", card_pwd);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.GetSealImage, hashMap, callBack);
    }

    //**********************合同相关接口******************************************
    //创建合同接口
    public static void CreateSignContract(String token, String orderno, String contacter, String phone, String addr, String sign_pic,
                                          SuccessCallBack<BaseRequestBean> callBack) {
        // Posts to the same CreateContract endpoint as CreateSealContract; this variant sends the
        // image under sign_pic and sends no password.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("orderno", orderno);
        hashMap.put("contacts", contacter);
        hashMap.put("address", phone);
        hashMap.put("cellphone", addr);
        hashMap.put("sign_pic", sign_pic);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateContract, hashMap, callBack);

    }

    //创建签章合同接口
    public static void CreateSealContract(String token, String orderno, String contacter, String phone, String addr, String pwd,
                                          String sign_pic,
                                          SuccessCallBack<BaseRequestBean> callBack) {
        // Uses the same keys as CreateSignContract, except that the image goes under qianzhang and
        // a password entry is added.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("orderno", orderno);
        hashMap.put("contacts", contacter);
        hashMap.put("address", phone);
        hashMap.put("cellphone", addr);
        hashMap.put("password", pwd);
        hashMap.put("qianzhang", sign_pic);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CreateContract, hashMap, callBack);

    }

    //获取合同模版
    public static void ContractModel(String token, String page, String rows, SuccessCallBack<ContractModelBean> callBack) {
        // Page and rows are passed through as strings; this overload omits contractType, so the
        // request carries no type field.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ContractModel, hashMap, callBack);
    }

    //获取合同模版
    public static void ContractModel(String token, String contractType, String page, String rows, SuccessCallBack<ContractModelBean> callBack) {
        // Same endpoint as the three-argument overload, with a contractType entry added to the
        // request.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("contractType", contractType);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ContractModel, hashMap, callBack);
    }



    //合同模版详情
    public static void ContractModelDetail(String token, String id, SuccessCallBack<ContractModelDetailBean> successCallBack) {
        // Looks up one template by id; the reply type is ContractModelDetailBean, not the list
        // call's ContractModelBean.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.ContractModelDetail, hashMap, successCallBack);
    }

    //合同模版收藏
    public static void CollectContractModel(String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Collecting needs only the template id and token and reports back through the generic
        // BaseRequestBean.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        com.brasaro.yunhulu.business.network.NetworkUtils.POST(Constant.CollectContractModel, hashMap, successCallBack);
    }

    //待签合同列表接口
    public static void ContractWillDo(Activity activity, String token, String page, String rows, SuccessCallBack<ReadySignContractListBean> successCallBack) {
        // Calls from here on go through this package's NetworkUtils, which also takes the
        // Activity. NetworkUtils is unqualified and not imported, so Java resolves it to the class
        // in this same package.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.ContractWillDo, hashMap, successCallBack);
    }

    //签名完成列表接口
    public static void SignedContractList(Activity activity, String token, String page, String rows, SuccessCallBack<SignedContractListBean> successCallBack) {
        // Mirrors ContractWillDo key for key; only the endpoint and the result bean differ.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("page", page);
        hashMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.SignedContractList, hashMap, successCallBack);
    }

    //合同详情接口
    public static void ContractDetail(Activity activity, String token, String id, SuccessCallBack<ReadySignElectronicBean> successCallBack) {
        // Fetches one contract by id through RetrieveContractById, with the reply typed as
        // ReadySignElectronicBean.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.RetrieveContractById, hashMap, successCallBack);
    }

    //修改合同
    public static void EditContract(Activity activity, String token, String id, String contacter, String addr, String phone, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The contact goes under name and the phone under phone, while the create calls use
        // contacts and cellphone, so editing and creating do not share a parameter layout.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        hashMap.put("name", contacter);
        hashMap.put("address", addr);
        hashMap.put("phone", phone);
        NetworkUtils.POST(activity, Constant.EditContract, hashMap, successCallBack);
    }

    //待签合同签名完成提交
    public static void SubmitContract(Activity activity, String token, String id, String type, String pwd, String sign, SuccessCallBack<BaseRequestBean> successCallBack) {
        // This six-argument overload posts to CreateSignContract, not SubmitContract; pic_type
        // takes the caller's string as is and the image goes under sign_pic.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        hashMap.put("pic_type", type);
        hashMap.put("password", pwd);
        hashMap.put("sign_pic", sign);
        NetworkUtils.POST(activity, Constant.CreateSignContract, hashMap, successCallBack);
    }

    //待签合同提交
    public static void SubmitContract(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The shorter overload posts only the token and id to SubmitContract, with no password or
        // image.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.SubmitContract, hashMap, successCallBack);
    }

    //草稿箱合同待签提交
    public static void CreateContract(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Despite the method name, the target is QYBCreateContract, a separate constant from the
        // CreateContract that CreateSignContract and CreateSealContract post to.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.QYBCreateContract, hashMap, successCallBack);
    }

    //发送合同接口
    public static void SendContract(Activity activity, String token, String id, String sendId, SuccessCallBack<BaseRequestBean> successCallBack) {
        // sendId is sent under sendee_id next to the contract id.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        hashMap.put("sendee_id", sendId);
        NetworkUtils.POST(activity, Constant.SendContract, hashMap, successCallBack);
    }

    //拒签合同接口
    public static void RefuseContract(Activity activity, String token, String id, String reason, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The reason is passed as is under refusal_reason; an empty or null value is not screened
        // here.
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        hashMap.put("refusal_reason", reason);
        NetworkUtils.POST(activity, Constant.RefuseContract, hashMap, successCallBack);
    }

    //删除合同接口
    public static void DeleteContract(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("token", token);
        hashMap.put("id", id);
        NetworkUtils.POST(activity, Constant.DeleteContract, hashMap, successCallBack);
    }

}
