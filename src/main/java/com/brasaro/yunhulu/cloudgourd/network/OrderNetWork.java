/*
 * Builds the request bodies for a user's own orders and for customer orders: listing and
 * searching, cancelling, per-category order detail, order flow steps and mailing a disclosure.
 * Each static method puts the token and its own keys into a HashMap<String,String> and posts it to
 * a Constant endpoint, and the result comes back only through the SuccessCallBack. Variants that
 * take an Activity go through the same-package NetworkUtils, and the rest go through
 * com.brasaro.yunhulu.business.network.NetworkUtils. Several methods share one endpoint and differ
 * only in the keys sent or in the callback's bean type.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CopyrightRegistrationBean;
import com.brasaro.yunhulu.cloudgourd.bean.CustomerOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.GeneratingPriceDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.InfringementBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProjectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServiceBean;

import java.util.HashMap;

/**
 * Holds no fields; every member is a static request builder, so calls share no state here.
 */
public class OrderNetWork {

    //我的订单列表
    public static void MyOrderList(String token, String page, String rows,String type,String status, SuccessCallBack<MyOrderBean> successCallBack) {
        // Paired with an Activity overload that sends the same five keys to the same endpoint;
        // only the helper used differs.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.MyOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                    put("status",status);
                }}, successCallBack);
    }
    //我的订单列表
    public static void MyOrderList(Activity activity,String token, String page, String rows,String type,String status, SuccessCallBack<MyOrderBean> successCallBack) {
        NetworkUtils
                .POST(activity,Constant.MyOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                    put("status",status);
                }}, successCallBack);
    }


    //我的订单列表搜索
    public static void SearchMyOrderList(String token, String page, String rows,String keywords, SuccessCallBack<MyOrderBean> successCallBack) {
        // Also posts to Constant.MyOrderList, but sends keywords in place of type and status, so a
        // search is the list request with a different body.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.MyOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("keywords",keywords);
                }}, successCallBack);
    }

    /**
     * Activity form of the search above, with the same keys and endpoint.
     */
    public static void SearchMyOrderList(Activity activity,String token, String page, String rows,String keywords, SuccessCallBack<MyOrderBean> successCallBack) {
        NetworkUtils
                .POST(activity,Constant.MyOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("keywords",keywords);
                }}, successCallBack);
    }


    //客户订单列表
    public static void CustomerOrderList(String token, String page, String rows,String type,String status, SuccessCallBack<CustomerOrderBean> successCallBack) {
        // Paired with an Activity overload that sends the same five keys to
        // Constant.CustomerOrderList.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                    put("status",status);
                }}, successCallBack);
    }

    //客户订单列表
    public static void CustomerOrderList(Activity activity,String token, String page, String rows,String type,String status, SuccessCallBack<CustomerOrderBean> successCallBack) {
        NetworkUtils
                .POST(activity,Constant.CustomerOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("type",type);
                    put("status",status);
                }}, successCallBack);
    }



    //订单列表搜索
    public static void SearchCustomerOrderList(String token, String page, String rows,String searchName, SuccessCallBack<CustomerOrderBean> successCallBack) {
        // Uses the key searchName, not keywords as SearchMyOrderList does, and has no Activity
        // form.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderList, new HashMap<String,String>(){{
                    put("token", token);
                    put("page", page);
                    put("rows", rows);
                    put("searchName",searchName);
                }}, successCallBack);
    }


    // 我的订单内-取消订单
    public static void CancelOrder(String token,String orderno, SuccessCallBack<BaseRequestBean> successCallBack) {
        // Names the order by orderno, not by the id key that the detail calls use.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CancelOrder, new HashMap<String,String>(){{
                    put("token", token);
                    put("orderno", orderno);
                }}, successCallBack);
    }


    //订单详情
    //商标
    public static void TradeMarkService(String token, String id, SuccessCallBack<TradeMarkServiceBean> successCallBack) {
        // This method and the five other detail methods that take an id all send the same token
        // and id body to Constant.OrderDetail. Only the callback's type parameter differs, so the
        // caller picks the response bean by picking the method, for example PatentDetail for a
        // PatentDetailBean.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }
    //专利
    public static void PatentDetail(String token, String id, SuccessCallBack<PatentDetailBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }

    //版权
    public static void CopyRightDetail(String token, String id, SuccessCallBack<CopyrightRegistrationBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }

    //项目申请
    public static void ProjectApplication(String token, String id, SuccessCallBack<ProjectBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }

    //侵权查询
    public static void Infringement(String token, String id, SuccessCallBack<InfringementBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }



    //流转过程查询
    public static void OrderFlow(String token, String orderno,String rows,String page, SuccessCallBack<OrderProcessBean> successCallBack) {
        // Keyed by orderno with paging; here rows comes before page in the parameter list, the
        // reverse of the list methods, and swapping them still compiles.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderProcess, new HashMap<String,String>(){{
                    put("token", token);
                    put("orderno", orderno);
                    put("rows", rows);
                    put("page", page);
                }}, successCallBack);
    }


    //   ●客户订单流程
    public static void ConsumerOrderProcess(String token, String orderid,String rows,String page, SuccessCallBack<OrderProcessBean> successCallBack) {
        // Same shape as OrderFlow, but keyed by orderid and posted to
        // Constant.ConsumerOrderProcess.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.ConsumerOrderProcess, new HashMap<String,String>(){{
                    put("token", token);
                    put("orderid", orderid);
                    put("rows", rows);
                    put("page", page);
                }}, successCallBack);
    }



    //商标详情  文件 图片
    public static void GeneratingPriceOrder(String token, String id, SuccessCallBack<GeneratingPriceDetailBean> successCallBack) {
        // Same request as the other Constant.OrderDetail calls; the GeneratingPriceDetailBean
        // callback type is the only difference.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.OrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("id", id);
                }}, successCallBack);
    }


    //客户商标详情  文件 图片
    public static void CusGeneratingPriceOrder(String token, String orderid, SuccessCallBack<GeneratingPriceDetailBean> successCallBack) {
        // Customer-side counterpart of GeneratingPriceOrder: it sends orderid instead of id and
        // posts to Constant.CustomerOrderDetail.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.CustomerOrderDetail, new HashMap<String,String>(){{
                    put("token", token);
                    put("orderid", orderid);
                }}, successCallBack);
    }



    //侵权-发送邮箱
    public static void SendDisclosure(String token,String orderNo,String mail, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The orderNo argument is sent under the lowercase key orderno, and mail is forwarded
        // without any format check here.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.SendDisclosure, new HashMap<String,String>(){{
                    put("token", token);
                    put("orderno", orderNo);
                    put("mail", mail);
                }}, successCallBack);
    }
}
