/*
 * Connects PCTOrderDetailActivity's view fields to the views in its layout and later disconnects
 * them. One constructor uses the activity's decor view as the search root and hands off to the
 * other, which finds each view by id and assigns it to the matching field. unbind then clears all
 * those fields and the stored target; it may be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PCTOrderDetailActivity_ViewBinding implements Unbinder {
    private PCTOrderDetailActivity target;

    @UiThread
    public PCTOrderDetailActivity_ViewBinding(PCTOrderDetailActivity target) {
        // The window's decor view is the top of the activity's view tree, so every id in the
        // content layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PCTOrderDetailActivity_ViewBinding(PCTOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails immediately, and
        // the quoted field name is used in that error message.
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_selected_type, "field 'tvSelectedType'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
        target.tvCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_country_fee, "field 'tvCountryFee'", TextView.class);
        target.tvApplicationFee = Utils.findRequiredViewAsType(source, R.id.tv_application_fee, "field 'tvApplicationFee'", TextView.class);
        target.tvAuthorizationFee = Utils.findRequiredViewAsType(source, R.id.tv_authorization_fee, "field 'tvAuthorizationFee'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvLineContract = Utils.findRequiredViewAsType(source, R.id.tv_line_contract, "field 'tvLineContract'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PCTOrderDetailActivity target = this.target;
        // Clearing target first makes a second unbind call throw, instead of silently doing the
        // work again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the activity from holding views after unbinding; any
        // later use of these fields will meet null.
        target.tvBusinessName = null;
        target.tvSelectedType = null;
        target.tvCountry = null;
        target.tvSelectedCountry = null;
        target.tvCountryFee = null;
        target.tvApplicationFee = null;
        target.tvAuthorizationFee = null;
        target.tvOrderNumber = null;
        target.tvOrderDate = null;
        target.tvLineContract = null;
        target.tvSigned = null;
        target.rlLineContract = null;
        target.tvTotalPrice = null;
        target.rvOrderFlow = null;
        target.tvPayChannel = null;
        target.tvStatus = null;
        target.tvPrice = null;
    }
}
