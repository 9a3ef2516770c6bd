/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, which Maven Central
 * serves but this build leaves out: its pay call goes to Alipay's servers, which are out of reach
 * here). There is no Alipay app or cashier to pay in, so an order is never paid: every pay call
 * answers 6001, the user backing out. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * The result as the SDK gives it: resultStatus, result (empty when unpaid) and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
