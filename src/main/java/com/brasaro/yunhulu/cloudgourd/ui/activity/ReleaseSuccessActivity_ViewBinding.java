/*
 * Connects ReleaseSuccessActivity to its layout. It finds the two button views by id, stores them
 * in the activity's fields and clears them on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ReleaseSuccessActivity_ViewBinding implements Unbinder {
    private ReleaseSuccessActivity target;

    @UiThread
    public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target) {
        // Searches from the window's decor view, so it only works after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the field, if the id is absent or the view is not a TextView.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseSuccessActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvView = null;
    }
}
