/*
 * Binds the views of a CustomerParisOrderDetailActivity layout into that activity's fields, and
 * clears them again on unbind. The constructor resolves each id under a root view and assigns the
 * result to the field with the same role, tvPrice and rvOrderFlow included. unbind() drops the
 * activity reference and nulls each field, allowing just one call. Create it on the UI thread once
 * setContentView has inflated the layout, since the lookups read the live view tree.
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

public class CustomerParisOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null to detect that the bindings were
   * already released.
   */
  private CustomerParisOrderDetailActivity target;

  @UiThread
  public CustomerParisOrderDetailActivity_ViewBinding(CustomerParisOrderDetailActivity target) {
    // The decor view is used as the search root, so lookups cover everything in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerParisOrderDetailActivity_ViewBinding(CustomerParisOrderDetailActivity target,
      View source) {
    this.target = target;

    // If an id is absent or the view is the wrong class, binding stops with an error naming the
    // quoted field. The activity's layout must therefore contain all seventeen ids.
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
    CustomerParisOrderDetailActivity target = this.target;
    // Unbinding twice throws an IllegalStateException rather than passing quietly. Each binding
    // needs exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer points at the activity.
    this.target = null;

    // After these assignments the activity holds no views from this binding. Any later use of
    // these fields sees null.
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
