/*
 * Looks up the order-detail screen's thirteen TextViews by resource id and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor passes
 * the window's decor view to the two-argument one as the search root, so it only works after the
 * activity's content view has been set. The binding keeps its target only until unbind, and a
 * second unbind throws because the stored target is already null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CustomerUnitServiceOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared and guards against
     * unbinding twice.
     */
    private CustomerUnitServiceOrderDetailActivity target;

    @UiThread
    public CustomerUnitServiceOrderDetailActivity_ViewBinding(CustomerUnitServiceOrderDetailActivity target) {
        // Searches the whole window's decor view, so every id looked up below must already exist
        // in the content view set by the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerUnitServiceOrderDetailActivity_ViewBinding(CustomerUnitServiceOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, and the quoted
        // text names the field in that error; tvTitle, tvYear and tvMonth come from ids whose
        // names differ from the field names.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_generating_title, "field 'tvTitle'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_generating_year, "field 'tvYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_generating_month, "field 'tvMonth'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMarkValue = Utils.findRequiredViewAsType(source, R.id.tv_mark_value, "field 'tvMarkValue'", TextView.class);
        target.tvInvoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_value, "field 'tvInvoiceValue'", TextView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'tvFlowStatus'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerUnitServiceOrderDetailActivity target = this.target;
        // A repeat call stops here instead of nulling fields on a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views so they no longer point into the
        // discarded layout.
        target.tvTitle = null;
        target.tvOrderNumber = null;
        target.tvDate = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.tvName = null;
        target.tvMarkValue = null;
        target.tvInvoiceValue = null;
        target.tvPayChannel = null;
        target.tvStatus = null;
        target.tvPrice = null;
        target.tvFlowStatus = null;
        target.tvTotalPrice = null;
    }
}
