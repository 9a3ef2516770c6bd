package com.brasaro.yunhulu.cloudgourd.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat Pay wrapper: init registers the app id with the WeChat API once, and doPay turns the
 * JSON pay parameters the server returns for channel "1" into a PayReq for the WeChat app. The
 * error codes are the ones Pay and PayHelper map to their toasts.
 *
 * doPay never answers with success: it answers NO_OR_LOW_WX when WeChat is missing or too old,
 * ERROR_PAY_PARAM for unusable parameters and ERROR_PAY when the request cannot be sent. A request
 * that WeChat accepts gets its result back in a WXPayEntryActivity, which this app does not have,
 * so no answer follows it.
 */
public class WXPay {

    /**
     * 未安装微信或微信版本过低
     */
    public static final int NO_OR_LOW_WX = 1;
    /**
     * 支付参数错误
     */
    public static final int ERROR_PAY_PARAM = 2;
    /**
     * 支付失败
     */
    public static final int ERROR_PAY = 3;

    private static WXPay mWXPay;
    private IWXAPI mWXApi;

    private WXPay(Context context, String wxAppId) {
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        mWXApi.registerApp(wxAppId);
    }

    /**
     * Only the first call creates the instance; later calls keep it.
     */
    public static void init(Context context, String wxAppId) {
        if (mWXPay == null) {
            mWXPay = new WXPay(context, wxAppId);
        }
    }

    public static WXPay getInstance() {
        return mWXPay;
    }

    /**
     * @param payParam JSON with appid, partnerid, prepayid, package, noncestr, timestamp and sign
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }

        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            req.appId = param.getString("appid");
            req.partnerId = param.getString("partnerid");
            req.prepayId = param.getString("prepayid");
            req.packageValue = param.getString("package");
            req.nonceStr = param.getString("noncestr");
            req.timeStamp = param.getString("timestamp");
            req.sign = param.getString("sign");
        } catch (JSONException e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }

        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }

    /**
     * Result of one payment: success, failed with one of the codes above, or cancelled.
     */
    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    /**
     * Optional callback of PayHelper.wxPay, called only after a successful payment.
     */
    public interface WXPaySuccessCallback {
        void onSuccess();
    }
}
