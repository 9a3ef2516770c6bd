/*
 * Opens the order detail screen or payment screen that matches an order's code, and turns a
 * numeric order status into a display label. Every navigation builds an explicit Intent that
 * carries the order number under the "OrderNumber" extra key, so each target activity must read
 * that same key. The four-argument IntentOrderDetail also uses the order price to choose between
 * two screens for C11, C12 and C13. The three-argument overload skips that price check and does
 * nothing for A6. No method reports whether a branch matched, so an unknown code starts nothing
 * and gives no sign of it.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerCopyrightOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerGeneratingPriceDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerMadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerPCTOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerParisOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerPatentApplicationOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerPatentServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerSingleCountryOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerTMRegisterOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerTMServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerUnitServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServicePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkServicePayActivity;

public class CustomerOrderDetailUtils {
    /**
     * Checks codes in order with equals, so a null orderCode throws NullPointerException. price is
     * read only in the C11/C12/C13 branch. Every other branch opens the same screen whatever the
     * price.
     */
    public static void IntentOrderDetail(Activity activity, String orderCode, String orderNumber, double price) {
        if (orderCode.equals("A0")) {    //商标注册
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            // setClass makes the intent explicit, bound to this activity class inside the app, so
            // the target needs no intent filter to be started.
            intent.setClass(activity, CustomerTMRegisterOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A2")) {    //快速版作品
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerCopyrightOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B2")) {    //定制版专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerPatentServiceOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A6")) { //商标设计
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, TradeMarkDesignOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B0")) { //专利申请
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerPatentApplicationOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B9")) {  //软件著作权登记
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            // B9 opens the same CustomerCopyrightOrderDetailActivity as A2, so that screen must
            // handle both kinds of order from the order number alone.
            intent.setClass(activity, CustomerCopyrightOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A8")) { //马德里商标
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerMadridOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B4")) { //PCT专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerPCTOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B5")) { //巴黎专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerParisOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A4")) { //商标服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerTMServiceOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A9")) { //单国别商标
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerSingleCountryOrderDetailActivity.class);
            activity.startActivity(intent);
        }else if (orderCode.equals("C11") || orderCode.equals("C12") || orderCode.equals("C13")) { //定制项目申请、 项目进度跟踪、 维权取证
            // Logs the price after it is rounded up, which is the same value the test below uses;
            // for example, 12.3 is logged as 13.
            Log.e("Price", new Double(Math.ceil(price)).intValue() + "");
            // 价格为 0 或为空时进入生成价格详情页
            if (new Double(Math.ceil(price)).intValue() == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", orderNumber);
                // The price-generating page receives only the order number; the price itself is
                // not passed on.
                intent.setClass(activity, CustomerGeneratingPriceDetailActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", orderNumber);
                intent.setClass(activity, CustomerUnitServiceOrderDetailActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Routes A0, A2, B2, B0, B9, A8, B4, B5, A4 and A9 to the same screens as the four-argument
     * overload. A6 matches but starts nothing. C11, C12 and C13 always open
     * CustomerUnitServiceOrderDetailActivity, because there is no price here to send them to the
     * price-generating page.
     */
    public static void IntentOrderDetail(Activity activity, String orderCode, String orderNumber) {
        if (orderCode.equals("A0")) {    //商标注册
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerTMRegisterOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A2")) {    //快速版作品
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerCopyrightOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B2")) {    //定制版专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerPatentServiceOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A6")) { //商标设计：此处不跳转
        } else if (orderCode.equals("B0")) { //专利申请
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerPatentApplicationOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B9")) {  //软件著作权登记
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerCopyrightOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A8")) { //马德里商标
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerMadridOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B4")) { //PCT专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerPCTOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("B5")) { //巴黎专利
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerParisOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A4")) { //商标服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerTMServiceOrderDetailActivity.class);
            activity.startActivity(intent);
        } else if (orderCode.equals("A9")) { //单国别商标
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerSingleCountryOrderDetailActivity.class);
            activity.startActivity(intent);
        }else if (orderCode.equals("C11") || orderCode.equals("C12") || orderCode.equals("C13")) { //定制项目申请、 项目进度跟踪、 维权取证
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(activity, CustomerUnitServiceOrderDetailActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens a payment activity only for A0, A4, B0 and B2, each given the order number under
     * "OrderNumber". Every other code, including A2 and the C series, starts nothing.
     */
    public static void IntentPay(Activity context, String orderCode, String orderNumber) {
        if (orderCode.equals("A0")) {    //商标注册
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(context, TradeMarkRegisterPayActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("A4")) {    //商标服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(context, TradeMarkServicePayActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("B0")) { //专利申请
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(context, PatentApplicationPayActivity.class);
            context.startActivity(intent);
        } else if (orderCode.equals("B2")) {    //专利服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", orderNumber);
            intent.setClass(context, PatentServicePayActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Maps the status codes 0, 1, 3, 4, 5, 6, 7 and 9999 to fixed label strings written as Unicode
     * escapes. Any other value, including 2 and 8, returns null, so a caller that puts the result
     * on a view must handle null.
     */
    public static String OrderStatus(int status) {
        if (status == 0) {
            return "\u8ba2\u5355\u751f\u6210";
        } else if (status == 1) {
            return "\u7b7e\u8ba2\u5408\u540c";
        } else if (status == 3) {
            return "\u5f85\u652f\u4ed8";
        } else if (status == 4) {
            return "\u652f\u4ed8\u5931\u8d25";
        } else if (status == 5) {
            return "\u5df2\u652f\u4ed8";
        } else if (status == 6) {
            return "\u8ba2\u5355\u5b8c\u6210";
        } else if (status == 7) {
            return "\u652f\u4ed8\u53d6\u6d88";
        } else if (status == 9999) {
            return "\u8ba2\u5355\u4f5c\u5e9f";
        }
        // Reached for every status that is not listed; for example, OrderStatus(2) returns null
        // here.
        return null;
    }
}
