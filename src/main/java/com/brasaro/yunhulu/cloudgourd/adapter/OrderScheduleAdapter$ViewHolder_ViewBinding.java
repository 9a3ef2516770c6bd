/*
 * Binds the seven view fields of OrderScheduleAdapter.ViewHolder to views found by id, and sets
 * them to null on unbind. The fields cover the date, status, order number, name, description and
 * application number texts and the root layout.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OrderScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, any further unbind throws.
   */
  private OrderScheduleAdapter.ViewHolder target;

  @UiThread
  public OrderScheduleAdapter$ViewHolder_ViewBinding(OrderScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another class;
    // the quoted name labels the field in that error.
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so the binding counts as released even while its
    // fields are still being cleared.
    this.target = null;

    target.tvOrderDate = null;
    target.tvStatusName = null;
    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvDescription = null;
    target.tvApplicationNumber = null;
    target.rlLayout = null;
  }
}
