/*
 * Links the six text views and the payment RecyclerView of PayRecordDetailActivity to its fields,
 * and unlinks them on unbind. onCreate in that activity binds before any field is read, and unbind
 * may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PayRecordDetailActivity_ViewBinding implements Unbinder {
    private PayRecordDetailActivity target;

    @UiThread
    public PayRecordDetailActivity_ViewBinding(PayRecordDetailActivity target) {
        // Resolves views from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayRecordDetailActivity_ViewBinding(PayRecordDetailActivity target, View source) {
        this.target = target;
        // Every lookup is required: a missing id or a view of another class throws with the field
        // name, which stops the remaining assignments.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvInvoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_price, "field 'tvInvoicePrice'", TextView.class);
        target.tvAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_agency_fee, "field 'tvAgencyFee'", TextView.class);
        target.rvPayRecord = Utils.findRequiredViewAsType(source, R.id.rv_pay_record, "field 'rvPayRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayRecordDetailActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the activity's view fields are null, so code that uses them must not run
        // after unbinding.
        target.tvOrderNumber = null;
        target.tvDate = null;
        target.tvPrice = null;
        target.tvSize = null;
        target.tvInvoicePrice = null;
        target.tvAgencyFee = null;
        target.rvPayRecord = null;
    }
}
