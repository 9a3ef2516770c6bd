/*
 * Connects the views of a CustomerPCTOrderDetailActivity layout to that activity's fields, and
 * later disconnects them. The constructor finds each view by resource id under a root view and
 * stores it in the matching field of the activity. unbind() forgets the activity and nulls every
 * field, and it can run only once per binding. Construct it on the UI thread after the content
 * view is set, because every lookup needs the inflated layout.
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

public class CustomerPCTOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value here means the bindings are already
   * cleared, and unbind() depends on that to refuse a second call.
   */
  private CustomerPCTOrderDetailActivity target;

  @UiThread
  public CustomerPCTOrderDetailActivity_ViewBinding(CustomerPCTOrderDetailActivity target) {
    // With no root given, the window's decor view is the root, so every id below is searched in
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerPCTOrderDetailActivity_ViewBinding(CustomerPCTOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the requested class.
    // The quoted field name goes into that error message, so a layout that lacks any of these ids
    // cannot be bound at all.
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
    CustomerPCTOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing. Callers must pair each binding with
    // exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding stops referring to the activity even
    // though the activity itself lives on.
    this.target = null;

    // Nulling every field stops the activity from keeping view references after unbinding. Code
    // that touches these fields afterwards gets null.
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
