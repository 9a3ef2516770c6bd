/*
 * Binds PaySuccessActivity's two text buttons, tvGoOrder and tvBack, to the views with the
 * matching ids, and releases them on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Searches the whole window, so it works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;
        // Throws, naming the field, if the view is missing or is not a TextView.
        target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // Only the first unbind succeeds, and any later one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvGoOrder = null;
        target.tvBack = null;
    }
}
