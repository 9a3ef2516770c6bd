/*
 * Connects the activity's annotated view fields to views in a layout and later releases them. The
 * constructor looks up each id under a root view and assigns the matching field. unbind clears the
 * stored target and then nulls every field, and it may run only once.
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

public class CustomerPatentApplicationOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value afterward marks the binding as cleared.
     */
    private CustomerPatentApplicationOrderDetailActivity target;

    @UiThread
    public CustomerPatentApplicationOrderDetailActivity_ViewBinding(CustomerPatentApplicationOrderDetailActivity target) {
        // Uses the window's decor view as the root. So the content view must already be set, as
        // onCreate does by calling setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerPatentApplicationOrderDetailActivity_ViewBinding(CustomerPatentApplicationOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the tree or the view is not of
        // the given class. The quoted field name appears in that error message.
        target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        // The contract row must be a RelativeLayout in the layout, or this lookup fails.
        target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
        target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
        target.tvReductionType = Utils.findRequiredViewAsType(source, R.id.tv_Reduction_type, "field 'tvReductionType'", TextView.class);
        target.tvOfficerPrice = Utils.findRequiredViewAsType(source, R.id.tv_officer_price, "field 'tvOfficerPrice'", TextView.class);
        target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
        target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerPatentApplicationOrderDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is taken into a local and the field cleared before the views are released, so
        // the binding no longer refers to the activity.
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they can be
        // reclaimed once the layout is gone.
        target.tvSetMealSelected = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvTitleName = null;
        target.tvOrderStatus = null;
        target.tvPrice = null;
        target.tvSigned = null;
        target.rlLineContract = null;
        target.rvOrderFlow = null;
        target.tvReductionType = null;
        target.tvOfficerPrice = null;
        target.tvPatentName = null;
        target.tvPatentNumber = null;
        target.tvBusinessName = null;
        target.tvTotalPrice = null;
    }
}
