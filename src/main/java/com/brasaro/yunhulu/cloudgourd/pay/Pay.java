/*
 * Starts an Alipay or WeChat payment for an order string the caller already holds, and reacts to
 * the result with toasts and navigation. Each channel has three overloads. The one given an order
 * type, number and pay button, and the one given only type and number, finish the activity on
 * success and open PaySuccessActivity with OrderType and OrderNumber extras. The one given only
 * orderInfo just finishes the activity. Only the overloads that receive tvPay re-enable it, after
 * an error or a cancel. The Alipay variants build a new Alipay per call and call doPay; the WeChat
 * variants call WXPay.init with the activity before getInstance().doPay.
 */
package com.brasaro.yunhulu.cloudgourd.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PaySuccessActivity;

public class Pay {

    /**
     * tvPay is not touched on success, where the activity is finished instead, nor on onDealing,
     * which only shows a toast.
     */
    public static void doAlipay(final Activity activity, String orderInfo, final String orderType, final String orderNumber, final TextView tvPay) {
        Alipay alipay = new Alipay(activity, orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                // finish() only schedules the activity to close, so the startActivity call a few
                // lines down still launches PaySuccessActivity from it.
                activity.finish();
                Intent i = new Intent();
                i.putExtra("OrderType", orderType);
                i.putExtra("OrderNumber", orderNumber);
                i.setClass(activity, PaySuccessActivity.class);
                activity.startActivity(i);

            }

            @Override
            public void onDealing() {
                Toast.makeText(activity, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error) {

                // Error codes map to toasts: 1 is a result parse error, 2 is a payment-code
                // failure, 3 is a network connection error, and any other code gets the generic
                // error text.
                switch (error) {
                    case 1:
                        Toast.makeText(activity, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(activity, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Re-enabled after every error code, including ones that reach the default branch.
                tvPay.setEnabled(true);
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                // Cancel also gives the button back, so the user can start the payment again.
                tvPay.setEnabled(true);
            }
        });
        alipay.doPay();
    }

    /**
     * Same flow as the overload above, but without a button, so error and cancel only show a
     * toast.
     */
    public static void doAlipay(final Activity activity, String orderInfo, final String orderType, final String orderNumber) {
        Alipay alipay = new Alipay(activity, orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.finish();

                Intent i = new Intent();
                i.putExtra("OrderType", orderType);
                i.putExtra("OrderNumber", orderNumber);
                i.setClass(activity, PaySuccessActivity.class);
                activity.startActivity(i);
            }

            @Override
            public void onDealing() {
                Toast.makeText(activity, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error) {

                switch (error) {
                    case 1:
                        Toast.makeText(activity, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(activity, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipay.doPay();
    }

    /**
     * Unlike the Alipay variant, this callback has no onDealing step; results arrive only as
     * success, error or cancel.
     */
    public static void doWXPay(final Activity activity, String orderInfo, final String orderType, final String orderNumber, final TextView tvPay) {
        // Runs on every payment, so the WXPay singleton is initialized with the current activity
        // before getInstance is used.
        WXPay.init(activity, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();

                activity.finish();

                Intent i = new Intent();
                i.putExtra("OrderType", orderType);
                i.putExtra("OrderNumber", orderNumber);
                i.setClass(activity, PaySuccessActivity.class);
                activity.startActivity(i);

            }

            @Override
            public void onError(int error) {

                // Codes 1 to 3 mean WeChat is missing or too old, a parameter error, or a failed
                // payment. There is no default branch, so any other code shows no toast.
                switch (error) {
                    case 1:
                        Toast.makeText(activity, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Runs after the switch whatever the code, so the button comes back even when no
                // toast was shown.
                tvPay.setEnabled(true);
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                tvPay.setEnabled(true);
            }
        });
    }

    /**
     * Same WeChat flow and success navigation as above, without a button to re-enable.
     */
    public static void doWXPay(final Activity activity, String orderInfo, final String orderType, final String orderNumber) {
        WXPay.init(activity, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.finish();

                Intent i = new Intent();
                i.putExtra("OrderType", orderType);
                i.putExtra("OrderNumber", orderNumber);
                i.setClass(activity, PaySuccessActivity.class);
                activity.startActivity(i);
            }

            @Override
            public void onError(int error) {

                switch (error) {
                    case 1:
                        Toast.makeText(activity, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Simplest Alipay form: success only toasts and closes the activity, with no order extras and
     * no PaySuccessActivity.
     */
    public static void doAlipay(final Activity activity, String orderInfo) {
        Alipay alipay = new Alipay(activity, orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public void onDealing() {
                Toast.makeText(activity, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error) {

                switch (error) {
                    case 1:
                        Toast.makeText(activity, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(activity, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipay.doPay();
    }

    /**
     * Simplest WeChat form: like the Alipay variant above, success closes the activity without
     * opening a result screen.
     */
    public static void doWXPay(final Activity activity, String orderInfo) {
        WXPay.init(activity, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public void onError(int error) {

                // Same code mapping as the other WeChat callbacks; codes outside 1 to 3 are silent
                // here.
                switch (error) {
                    case 1:
                        Toast.makeText(activity, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
