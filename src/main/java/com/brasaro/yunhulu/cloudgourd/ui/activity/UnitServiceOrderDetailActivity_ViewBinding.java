/*
 * Connects the thirteen text views of the unit-service order detail screen to
 * UnitServiceOrderDetailActivity's fields and nulls them in unbind(). The three title views use
 * layout ids with a "generating" prefix while their fields drop it, so the ids cannot be found by
 * searching for the field names. Every lookup is required, and a missing id stops binding with the
 * quoted field name. The default constructor uses the decor view, so setContentView must come
 * first; unbind() throws if repeated.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Binds the unit-service order-detail text views into UnitServiceOrderDetailActivity and clears
 * them again in unbind().
 */
public class UnitServiceOrderDetailActivity_ViewBinding implements Unbinder {
  private UnitServiceOrderDetailActivity target;

  @UiThread
  public UnitServiceOrderDetailActivity_ViewBinding(UnitServiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitServiceOrderDetailActivity_ViewBinding(UnitServiceOrderDetailActivity target, View source) {
    this.target = target;

    // Field and id names differ here: tvTitle reads tv_generating_title, and tvMonth and tvYear
    // follow the same pattern.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_generating_title, "field 'tvTitle'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_generating_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_generating_year, "field 'tvYear'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'tvFlowStatus'", TextView.class);
    target.tvInvoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_value, "field 'tvInvoiceValue'", TextView.class);
    target.tvMarkValue = Utils.findRequiredViewAsType(source, R.id.tv_mark_value, "field 'tvMarkValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the views lets the null check above catch a second call.
    UnitServiceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvName = null;
    target.tvTotalPrice = null;
    target.tvPrice = null;
    target.tvOrderNumber = null;
    target.tvPayChannel = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvFlowStatus = null;
    target.tvInvoiceValue = null;
    target.tvMarkValue = null;
  }
}
