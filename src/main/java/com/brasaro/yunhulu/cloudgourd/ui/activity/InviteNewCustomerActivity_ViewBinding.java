/*
 * Connects InviteNewCustomerActivity's view fields to the views in its layout and releases them
 * again. The constructor looks up each id under a root view, checks the view's type and assigns
 * the field, failing if a view is missing or has a different type. unbind clears every field and
 * may run only once, so the activity's views are not held after it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class InviteNewCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private InviteNewCustomerActivity target;

    @UiThread
    public InviteNewCustomerActivity_ViewBinding(InviteNewCustomerActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteNewCustomerActivity_ViewBinding(InviteNewCustomerActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvInviteCustomer = Utils.findRequiredViewAsType(source, R.id.rv_invite_customer, "field 'rvInviteCustomer'", RecyclerView.class);
        target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llInviteLayout = Utils.findRequiredViewAsType(source, R.id.ll_invite_layout, "field 'llInviteLayout'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InviteNewCustomerActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means these views are no longer reachable through the activity.
        target.tvTitle = null;
        target.rvInviteCustomer = null;
        target.cbChoice = null;
        target.tvInvite = null;
        target.llInvite = null;
        target.tvPrice = null;
        target.llInviteLayout = null;
        target.tvShare = null;
    }
}
