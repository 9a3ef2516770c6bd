/*
 * Connects the fields of a MadridOrderDetailActivity to the order detail views in its layout,
 * using ButterKnife's Unbinder contract. A constructor looks up each view by resource id in a
 * source view tree and assigns it straight into the activity's fields. Later, unbind sets those
 * same fields back to null. The target reference is the only state shared between the calls, so
 * each binding can be unbound once.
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

public class MadridOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which activity to clear; a null value means the bindings are already
   * released.
   */
  private MadridOrderDetailActivity target;

  /**
   * Binds against the window's decor view, which spans the whole content tree, so it must run
   * after the activity has set its content view or every required lookup fails.
   */
  @UiThread
  public MadridOrderDetailActivity_ViewBinding(MadridOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MadridOrderDetailActivity_ViewBinding(MadridOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from the
    // source tree or the view found is not of the stated class, so the layout and these fields
    // must stay in step.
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
    // Only the RecyclerView itself is bound here; no adapter or layout manager is attached in this
    // class.
    target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target before touching the fields makes a second call
    // throw instead of silently nulling again; subclasses overriding unbind must call this one, as
    // CallSuper marks.
    MadridOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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
