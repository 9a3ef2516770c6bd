/*
 * Shows a LoadingDialog when an OkGo request starts and dismisses it when the request finishes, on
 * top of JsonCallback's parsing.
 */
package com.brasaro.yunhulu.cloudgourd.network.callback.callback;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.brasaro.yunhulu.business.widget.dialog.LoadingDialog;

/**
 * 描    述：带进度框回调封装
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private LoadingDialog loadingDialog;
    /**
     * Defaults to true; the third constructor can set it false, which turns off both the show and
     * the dismiss.
     */
    private boolean enable = true;

    public DialogCallback(Activity activity) {
        initDialog(activity, "加载中...");
    }

    public DialogCallback(Activity activity, String message) {
        initDialog(activity, message);
    }

    public DialogCallback(Activity activity, boolean enable) {
        this.enable = enable;
        initDialog(activity, "加载中...");
    }

    private void initDialog(Activity activity, String message) {
        loadingDialog = new LoadingDialog(activity);
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check keeps a second onStart from calling show on a dialog that is already
        // up.
        if (enable && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        // Dismisses only while showing, so onFinish stays harmless if the dialog was never shown.
        if (enable && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
