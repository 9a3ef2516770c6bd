/*
 * Binds the single tv_view TextView into DemandSuccessActivity and clears it on unbind. The
 * binding holds its target only until then, and unbinding twice throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class DemandSuccessActivity_ViewBinding implements Unbinder {
    private DemandSuccessActivity target;

    @UiThread
    public DemandSuccessActivity_ViewBinding(DemandSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandSuccessActivity_ViewBinding(DemandSuccessActivity target, View source) {
        // Kept so that unbind can reach the field later.
        this.target = target;

        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvView = null;
    }
}
