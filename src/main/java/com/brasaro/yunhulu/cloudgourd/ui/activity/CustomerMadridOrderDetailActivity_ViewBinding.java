/*
 * Connects the order-detail activity's view fields to the views in its layout, and disconnects
 * them again. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each id in the given view and casts it, failing if any id is absent or of
 * another type. unbind clears the target first, so a second call throws, and then drops every view
 * reference.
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

/**
 * ButterKnife.bind(this) in the activity finds this class by name and runs its constructor.
 */
public class CustomerMadridOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null value marks the bindings as already
     * cleared.
     */
    private CustomerMadridOrderDetailActivity target;

    @UiThread
    public CustomerMadridOrderDetailActivity_ViewBinding(CustomerMadridOrderDetailActivity target) {
        // The decor view is the window's root, so every id from the layout set by setContentView
        // is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerMadridOrderDetailActivity_ViewBinding(CustomerMadridOrderDetailActivity target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not a TextView, using the quoted field
        // description in the message.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvDrawingType = Utils.findRequiredViewAsType(source, R.id.tv_drawing_type, "field 'tvDrawingType'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
        target.tvOfficeFee = Utils.findRequiredViewAsType(source, R.id.tv_office_fee, "field 'tvOfficeFee'", TextView.class);
        target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tvExchangeRate'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvLineContract = Utils.findRequiredViewAsType(source, R.id.tv_line_contract, "field 'tvLineContract'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
        target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerMadridOrderDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        // After this, the activity's view fields read as null, and the views can be released along
        // with their window.
        target.tvOrderNumber = null;
        target.tvBusinessName = null;
        target.tvDrawingType = null;
        target.tvCountry = null;
        target.tvSelectedCountry = null;
        target.tvClassify = null;
        target.tvInternationalClassify = null;
        target.tvOfficeFee = null;
        target.tvExchangeRate = null;
        target.tvServiceFee = null;
        target.tvOrderDate = null;
        target.tvLineContract = null;
        target.tvSigned = null;
        target.rlLineContract = null;
        target.tvTotalPrice = null;
        target.tvStatus = null;
        target.tvPayChannel = null;
        target.rvOrderFlow = null;
        target.tvPrice = null;
    }
}
