package com.brasaro.yunhulu.cloudgourd.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay wrapper: takes the signed order string that the server returns for channel "2" and
 * reports the outcome through AlipayResultCallBack. The error codes are the ones Pay and
 * PayHelper map to their toasts.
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

    private Activity mActivity;
    private String mParams;
    private AlipayResultCallBack mCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param context  the paying screen
     * @param params   the signed order string from the server
     * @param callback receives the result of doPay
     */
    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        mActivity = (Activity) context;
        mParams = params;
        mCallback = callback;
    }

    /**
     * Starts the payment. The SDK's pay call blocks until the payment ends, so it runs on a thread
     * of its own; its result reaches the callback on the main thread.
     */
    public void doPay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(mActivity).payV2(mParams, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    /**
     * The SDK's resultStatus: 9000 paid, 8000 and 6004 not final yet, 6001 cancelled by the user,
     * 6002 network error, empty when the result cannot be read, anything else (4000) failed.
     */
    private void onResult(String status) {
        if (TextUtils.isEmpty(status)) {
            mCallback.onError(ERROR_RESULT);
        } else if (status.equals("9000")) {
            mCallback.onSuccess();
        } else if (status.equals("8000") || status.equals("6004")) {
            mCallback.onDealing();
        } else if (status.equals("6001")) {
            mCallback.onCancel();
        } else if (status.equals("6002")) {
            mCallback.onError(ERROR_NETWORK);
        } else {
            mCallback.onError(ERROR_PAY);
        }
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
