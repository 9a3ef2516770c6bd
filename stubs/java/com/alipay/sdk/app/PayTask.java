/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, which Maven Central
 * serves but this build leaves out: its pay call goes to Alipay's servers, which are out of reach
 * here). There is no Alipay app or cashier to pay in, so an order is never paid: an order string
 * that names its trade (out_trade_no) answers 6001, the user backing out; any other answers 4000,
 * the order failing. */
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
        boolean named = false;
        for (String pair : orderInfo.split("&")) {
            named |= pair.startsWith("out_trade_no=") && pair.length() > "out_trade_no=".length();
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", named ? "6001" : "4000");
        result.put("result", "");
        result.put("memo", named ? "用户中途取消" : "订单信息错误");
        return result;
    }
}
