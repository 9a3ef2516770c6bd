/*
 * Connects each of the twelve view fields of an order row holder to its view in the row layout,
 * and later clears them. The constructor looks up every id under the source view with a required,
 * typed lookup. That lookup throws if the view is absent or of another class, so a layout without
 * one of these ids fails when the row is created. ButterKnife.bind in the holder's constructor
 * creates this object, and unbind nulls the same fields once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_title_layout, "field 'rlOrderTitleLayout'", RelativeLayout.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCo1 = Utils.findRequiredViewAsType(source, R.id.tv_co1, "field 'tvCo1'", TextView.class);
    target.tvCo2 = Utils.findRequiredViewAsType(source, R.id.tv_co2, "field 'tvCo2'", TextView.class);
    // The rl_order_layout view is requested as a LinearLayout to match the field's declared type.
    target.rlOrderLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_layout, "field 'rlOrderLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is taken and nulled before the views are cleared, so only the first call does any
    // work and any later call throws.
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvOrderStatus = null;
    target.rlOrderTitleLayout = null;
    target.tvOrderDate = null;
    target.tvPrice = null;
    target.tvContactCustomService = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.tvCo1 = null;
    target.tvCo2 = null;
    target.rlOrderLayout = null;
  }
}
