/*
 * Starts the trademark registration payment screen with the order number under "OrderNumber" when
 * proId is 1; any other proId starts nothing.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterPayActivity;

public class PayIntentUtils {
    public static void intent(Activity mActivity, int proId, String OrderNumber){
        if (proId==1){
            Intent intent = new Intent();
            intent.putExtra("OrderNumber", OrderNumber);
            intent.setClass(mActivity,TradeMarkRegisterPayActivity.class);
            mActivity.startActivity(intent);
        }
    }
}
