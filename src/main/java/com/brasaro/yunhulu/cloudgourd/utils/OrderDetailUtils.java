/*
 * Picks the Android screen to open for an order from a business code string and starts it with the
 * order identifier in the "OrderNumber" extra. IntentOrderDetail opens detail screens and
 * IntentPay opens payment screens. The four-argument overloads add one decision for codes C11 and
 * C13: an amount that rounds up to zero opens the price-generation screen, and any other amount
 * opens the unit-service screen. A code that matches no branch starts nothing. OrderStatus is a
 * separate lookup that turns a numeric order status into its Chinese label.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CopyrightOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CopyrightPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GeneratingPriceDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTCountryPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisCountryPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServicePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMRegisterOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkServicePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UnitServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UnitServicePayActivity;

/**
 * Only static methods and no fields, so the methods share no state; each branch builds its own
 * explicit Intent and starts it from the Activity it was given.
 */
public class OrderDetailUtils {
    public static void IntentOrderDetail(Activity mActivity, String BusCode, String OrderSign) {
        if (BusCode.equals("A0")) {
            Intent intent = new Intent();
            // Every branch in this class uses the key "OrderNumber", even though this overload's
            // parameter is named OrderSign.
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, TMRegisterOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A2") || BusCode.equals("C12")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, CopyrightOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A4")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, TMServiceOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A6")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, TradeMarkDesignOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A8")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, MadridOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A9")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, SingleCountryOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B0")) {//专利申请
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, PatentApplicationOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B2")) {//专利维护-年费服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, PatentServiceOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B4")) {//PCT
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, PCTOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B5")) {//巴黎公约
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, ParisOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B9")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, CopyrightOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("C11")||BusCode.equals("C13")) {//单位服务
            // This overload has no amount to check, so C11 and C13 always open the
            // price-generation screen. The four-argument overload can open the unit-service detail
            // screen for the same codes instead.
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, GeneratingPriceDetailActivity.class);
            mActivity.startActivity(intent);
        }

    }
    /**
     * Same routing as the three-argument form, except that C11 and C13 branch on sumInt.
     */
    public static void IntentOrderDetail(Activity mActivity, String BusCode, String OrderSign, double sumInt) {
        if (BusCode.equals("A0")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, TMRegisterOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A2") || BusCode.equals("C12") || BusCode.equals("B9")) {
            // A single branch for A2, C12 and B9; which of the three matched makes no difference
            // to the screen that opens.
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, CopyrightOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A4")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, TMServiceOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A6")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, TradeMarkDesignOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A8")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, MadridOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A9")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, SingleCountryOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B0")) {//专利申请
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, PatentApplicationOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B2")) {//专利维护-年费服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, PatentServiceOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B4")) {//pct
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, PCTOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B5")) {//巴黎公约
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderSign);
            intent.setClass(mActivity, ParisOrderDetailActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("C11")||BusCode.equals("C13")) {//单位服务
            // Logs the amount rounded up to an int at error level under the tag "Price", for
            // example 12.3 is logged as 13. The log runs on every C11/C13 call, before the routing
            // decision.
            Log.e("Price", "" + new Double(Math.ceil(sumInt)).intValue());
            // Math.ceil rounds toward positive infinity, and intValue truncates the result. So 0.0
            // gives 0, 0.01 gives 1, -0.7 gives -0.0 and then 0, and NaN gives 0. Any value in
            // (-1, 0] or NaN therefore takes this branch, and values above Integer.MAX_VALUE
            // saturate instead of wrapping. The second operand is true only when
            // StringUtils.toString returns null or an empty string for the boxed amount.
            if (new Double(Math.ceil(sumInt)).intValue() == 0 || TextUtils.isEmpty(StringUtils.toString(Double.valueOf(sumInt)))) {
                // A rounded amount of zero opens the price-generation screen.
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderSign);
                intent.setClass(mActivity, GeneratingPriceDetailActivity.class);
                mActivity.startActivity(intent);
            } else {
                // Any amount that rounds to a nonzero int, for example 0.01 to 1 or 250.4 to 251,
                // opens the unit-service detail screen.
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderSign);
                intent.setClass(mActivity, UnitServiceOrderDetailActivity.class);
                mActivity.startActivity(intent);
            }
        }
    }
    /**
     * Opens the payment screen for the order, keyed by the same codes as IntentOrderDetail. B9 has
     * no branch here, so it starts nothing. C11 and C13 open the unit-service detail screen rather
     * than a pay screen, and no amount is checked. A null BusCode throws at the first equals call.
     */
    public static void IntentPay(Activity mActivity, String BusCode, String OrderNumber) {
        if (BusCode.equals("A0")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, TradeMarkRegisterPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A2") || BusCode.equals("C12")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, CopyrightPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A4")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, TradeMarkServicePayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A6")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, TradeMarkDesignPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A8")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, MadridPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("A9")) {
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, SingleCountryPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B0")) {//专利申请
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, PatentApplicationPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B2")) {//专利维护-年费服务
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, PatentServicePayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B4")) {//PCT
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, PCTCountryPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("B5")) {//巴黎公约
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, ParisCountryPayActivity.class);
            mActivity.startActivity(intent);
        } else if (BusCode.equals("C11")||BusCode.equals("C13")) {//单位服务
            // The only IntentPay branch that opens a detail screen; UnitServicePayActivity is
            // reached only through the four-argument overload.
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity, UnitServiceOrderDetailActivity.class);
            mActivity.startActivity(intent);
        }
    }


    /**
     * Routes payment the same way as the three-argument IntentPay for A0 through B5, including
     * having no B9 branch. For C11 and C13 it applies the same amount test as the four-argument
     * IntentOrderDetail, and a nonzero rounded amount opens UnitServicePayActivity.
     */
    public static void IntentPay(Activity mActivity, String BusCode, String OrderNumber, double sumInt) {
            if (BusCode.equals("A0")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, TradeMarkRegisterPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("A2") || BusCode.equals("C12")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, CopyrightPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("A4")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, TradeMarkServicePayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("A6")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, TradeMarkDesignPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("A8")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, MadridPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("A9")) {
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, SingleCountryPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("B0")) {//专利申请
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, PatentApplicationPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("B2")) {//专利维护-年费服务
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, PatentServicePayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("B4")) {//pct
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, PCTCountryPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("B5")) {//巴黎公约
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", OrderNumber);
                intent.setClass(mActivity, ParisCountryPayActivity.class);
                mActivity.startActivity(intent);
            } else if (BusCode.equals("C11")||BusCode.equals("C13")) {//单位服务
                // Same error-level "Price" log of the rounded-up amount as in the detail routing.
                Log.e("Price", "" + new Double(Math.ceil(sumInt)).intValue());
                // Same test as in the detail routing. ceil(sumInt) as an int is 0 for 0.0, for
                // anything in (-1, 0] and for NaN, while 0.01 already gives 1.
                if (new Double(Math.ceil(sumInt)).intValue() == 0 || TextUtils.isEmpty(StringUtils.toString(Double.valueOf(sumInt)))) {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", OrderNumber);
                    // Even on the payment path, a zero amount leads to the price-generation screen
                    // rather than a pay screen.
                    intent.setClass(mActivity, GeneratingPriceDetailActivity.class);
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("OrderNumber", OrderNumber);
                    // Only an amount that rounds up to a nonzero int, for example 99.2 to 100,
                    // reaches the unit-service payment screen.
                    intent.setClass(mActivity, UnitServicePayActivity.class);
                    mActivity.startActivity(intent);
                }
            }
        }

/**
 * Returns the label for an order status: 0 is order created, 5 is paid, 6 is order completed, and
 * 9999 is order voided. Codes 0, 1, 3 to 7 and 9999 have labels. Any other value, 2 included,
 * returns null.
 */
public static String OrderStatus(int status){
    // Stays null when no branch matches.
    String result=null;
    if (status==0){
        result="订单生成";
    }else if (status==1){
        // The chain goes straight from 1 to 3, so status 2 gets no label.
        result="签订合同";
    }else if (status==3){
        result="待支付";
    }else if (status==4){
        result="支付失败";
    }else if (status==5){
        result="已支付";
    }else if (status==6){
        result="订单完成";
    }else if (status==7){
        result="支付取消";
    }else if (status==9999){
        // 9999 is the only status outside 0 to 7 that has a label.
        result="订单作废";
    }
    return result;
}
}
