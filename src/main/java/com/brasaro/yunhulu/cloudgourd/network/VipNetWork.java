/*
 * Builds form parameters for membership-related server calls and POSTs them, handing the parsed
 * reply to the caller's SuccessCallBack typed with the expected bean. Each method creates a fresh
 * HashMap, puts the caller's strings under fixed server keys and sends it to one Constant
 * endpoint. Methods that take an Activity go through the cloudgourd.network NetworkUtils overload
 * that also receives that activity. The rest go through the imported business NetworkUtils without
 * one. No request depends on an earlier one; the token argument is the only value most of them
 * share.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InviteCustomerBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentNumberBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipGroupListBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipPatentListBean;

import java.util.HashMap;

/**
 * Has no fields, so every request is built only from the arguments of its own call.
 */
public class VipNetWork {

    /**
     * Sends an empty parameter map, so this is the only request here that carries no token.
     */
    public static void VipLevel(SuccessCallBack<VipLevelBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        NetworkUtils.POST(Constant.VipLevel, params, successCallBack);
    }

    /**
     * The overload below sends the same single token field to the same endpoint, but through the
     * cloudgourd NetworkUtils together with an Activity.
     */
    public static void VipInfo(String token, SuccessCallBack<VipInfoBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        NetworkUtils.POST(Constant.VipInfo, params, successCallBack);
    }

    public static void VipInfo(Activity activity, String token, SuccessCallBack<VipInfoBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity, Constant.VipInfo, params, successCallBack);
    }

    /**
     * Every key is always put, so a null argument stays in the map as a key with a null value
     * rather than being left out.
     */
    public static void UpdateVipInfo(Activity activity, String token, String fullname, String company, String address, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("fullname", fullname);
        params.put("company", company);
        params.put("address", address);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity, Constant.UpdateVipInfo, params, successCallBack);
    }

    /**
     * Sends seven fields under snake_case keys such as group_name and remark; the reply is parsed
     * as the generic BaseRequestBean, not as a group bean.
     */
    public static void AddVipGroup(Activity activity, String token, String group_name, String applicant, String inventor, String agent, String address, String remark, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("group_name", group_name);
        params.put("applicant", applicant);
        params.put("inventor", inventor);
        params.put("agent", agent);
        params.put("address", address);
        params.put("remark", remark);
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity, Constant.AddVipGroup, params, successCallBack);
    }

    public static void VipGroupList(String token, SuccessCallBack<VipGroupListBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        NetworkUtils.POST(Constant.VipGroupList, params, successCallBack);
    }

    /**
     * Paged, filtered patent list: page and rows are forwarded as strings exactly as given, e.g.
     * page "1" with rows "10". groupId, patentType and patentStatus go out as group_id,
     * patent_type and patent_status.
     */
    public static void VipPatentList(String token, String keywords, String groupId, String page, String rows, String patentType, String patentStatus, SuccessCallBack<VipPatentListBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("keywords", keywords);
        params.put("group_id", groupId);
        params.put("page", page);
        params.put("rows", rows);
        params.put("patent_type", patentType);
        params.put("patent_status", patentStatus);
        NetworkUtils.POST(Constant.VipPatentList, params, successCallBack);
    }

    /**
     * Posts to the VipAnnualFeePayList endpoint, while the reply is parsed as AnnualFeeInfoBean;
     * patentNo is sent under patent_no.
     */
    public static void AnnualFeeInfo(String token, String patentNo, SuccessCallBack<AnnualFeeInfoBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("patent_no", patentNo);
        NetworkUtils.POST(Constant.VipAnnualFeePayList, params, successCallBack);
    }

    public static void PatentNumber(String token, String group_id, SuccessCallBack<PatentNumberBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("group_id", group_id);
        NetworkUtils.POST(Constant.VipPatentNumber, params, successCallBack);
    }

    /**
     * Uses the same page and rows scheme as VipPatentList plus year and type filters. All seven
     * values are strings and are forwarded unchanged.
     */
    public static void AnnualFeeList(String token, String year, String keywords, String group_id, String page, String rows, String type, SuccessCallBack<AnnualFeeListBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("year", year);
        params.put("keywords", keywords);
        params.put("group_id", group_id);
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        NetworkUtils.POST(Constant.VipAnnualFeeList, params, successCallBack);
    }

    /**
     * Goes through the Activity-aware NetworkUtils. Besides the six caller values it always adds a
     * fixed resource entry, which callers cannot change through this method.
     */
    public static void ZLBPay(Activity activity, String token, String ids, String is_invoice, String channel, String invoice_id, String agent_amount, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("ids", ids);
        params.put("is_invoice", is_invoice);
        params.put("channel", channel);
        params.put("invoice_id", invoice_id);
        params.put("agent_amount", agent_amount);//代理费
        params.put("resource", "bj_yunhulu");
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(activity, Constant.VipAnnualFeePay, params, successCallBack);
    }
    /****邀请客户*****/
    public static void InviteCustomer(String token, String phones, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("phones", phones);//客户手机号
        NetworkUtils.POST(Constant.InviteCustomer, params, successCallBack);
    }
    /**** 已邀请客户列表*****/
    public static void GetInviteCustomer(String token, String page, String rows, SuccessCallBack<InviteCustomerBean> successCallBack) {
        // Paged like the other lists: page and rows are strings passed straight through to the
        // GetCustomer endpoint.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("page", page);
        params.put("rows", rows);//每页显示多少条
        NetworkUtils.POST(Constant.GetCustomer, params, successCallBack);
    }

}
