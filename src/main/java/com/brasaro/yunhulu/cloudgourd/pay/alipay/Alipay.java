package com.brasaro.yunhulu.cloudgourd.pay.alipay;

import android.content.Context;

/**
 * Alipay wrapper: takes the signed order string that the server returns for channel "2" and
 * reports the outcome through AlipayResultCallBack. The error codes are the ones Pay and
 * PayHelper map to their toasts.
 *
 * The Alipay SDK is not part of this build, so no payment can be made here: doPay always answers
 * unpaid with ERROR_PAY, never with success.
 */
public class Alipay {

    /**
     * 支付结果解析错误
     */
    public static final int ERROR_RESULT = 1;
    /**
     * 支付码支付失败
     */
    public static final int ERROR_PAY = 2;
    /**
     * 网络连接错误
     */
    public static final int ERROR_NETWORK = 3;

    private AlipayResultCallBack mCallback;

    /**
     * @param context  the paying screen
     * @param params   the signed order string from the server
     * @param callback receives the result of doPay
     */
    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        mCallback = callback;
    }

    /**
     * Starts the payment. Without the Alipay SDK the order cannot be paid, so the callback gets
     * onError(ERROR_PAY) at once.
     */
    public void doPay() {
        mCallback.onError(ERROR_PAY);
    }

    /**
     * Result of one payment: success, still being processed, failed with one of the ERROR_ codes,
     * or cancelled by the user.
     */
    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    /**
     * Optional callback of PayHelper.aliPay, called only after a successful payment.
     */
    public interface AlipaySuccessCallback {
        void onSuccess();
    }
}
