/*
 * Binds the enterprise certification screen's back button: it finds the view by id, assigns it to
 * the aivBack field and attaches a click listener that calls the activity's onViewClicked. The
 * view is also kept in its own field so unbind can detach that listener and release both
 * references. A missing id or a view that is not an AlphaImageButton fails during binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;

public class EnterpriseIdentifyActivity_ViewBinding implements Unbinder {
    private EnterpriseIdentifyActivity target;

    /**
     * Kept separately from target.aivBack because unbind clears the target first and still has to
     * remove the listener from this view.
     */
    private View aivBackView;

    @UiThread
    public EnterpriseIdentifyActivity_ViewBinding(EnterpriseIdentifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseIdentifyActivity_ViewBinding(final EnterpriseIdentifyActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is done once and the view is reused for both the field cast and the listener.
        view = Utils.findRequiredView(source, R.id.aiv_back, "field 'aivBack' and method 'onViewClicked'");
        target.aivBack = Utils.castView(view, R.id.aiv_back, "field 'aivBack'", AlphaImageButton.class);
        aivBackView = view;
        // DebouncingOnClickListener passes clicks on to doClick, which forwards them to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseIdentifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aivBack = null;

        // Removing the listener drops its reference to the activity, so the view no longer holds
        // the screen after unbinding.
        aivBackView.setOnClickListener(null);
        aivBackView = null;
    }
}
