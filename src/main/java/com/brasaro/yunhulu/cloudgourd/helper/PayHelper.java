/*
 * Wraps the Alipay and WXPay clients, so callers pass only a context, the payment string and an
 * optional success callback. Each method builds a result listener that shows a short toast for
 * every outcome and forwards only success to the caller. aliPay constructs a new Alipay per call
 * and starts it with doPay. wxPay initialises WXPay before fetching its instance and paying.
 * Dealing, error and cancel outcomes reach the user as toasts only and never reach the callback.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.content.Context;
import android.widget.Toast;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;

public class PayHelper {

    /**
     * The context is captured by the anonymous listener and used for every toast, so it is held
     * until the payment result arrives.
     */
    public static void aliPay(final Context context, String payInfo, final Alipay.AlipaySuccessCallback successCallback) {
        Alipay alipay = new Alipay(context, payInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, R.string.pay_success, Toast.LENGTH_SHORT).show();
                // A null callback is allowed; the success toast is still shown.
                if(successCallback != null) {
                    successCallback.onSuccess();
                }
            }

            @Override
            public void onDealing() {
                Toast.makeText(context, R.string.pay_dealing, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each pick their own message; any other code falls to the default
                // message.
                switch (error_code) {
                    case 1:
                        Toast.makeText(context, R.string.alipay_error_result, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(context, R.string.alipay_error, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(context, R.string.alipay_error_network, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(context, R.string.alipay_error_default, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, R.string.pay_cancel, Toast.LENGTH_SHORT).show();
            }
        });
        // Nothing reaches the listener above until doPay is called.
        alipay.doPay();
    }

    public static void wxPay(final Context context, String payInfo, final WXPay.WXPaySuccessCallback successCallback) {
        // init runs on every wxPay call, before getInstance is used in the next statement.
        WXPay.init(context, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, R.string.pay_success, Toast.LENGTH_SHORT).show();
                if(successCallback != null) {
                    successCallback.onSuccess();
                }
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1 to 3 show a message; there is no default branch, so any other code
                // ends without a toast.
                switch (error_code) {
                    case 1:
                        Toast.makeText(context, R.string.wxpay_error_no_or_low, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(context, R.string.wxpay_error_param, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(context, R.string.pay_fail, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, R.string.pay_cancel, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
