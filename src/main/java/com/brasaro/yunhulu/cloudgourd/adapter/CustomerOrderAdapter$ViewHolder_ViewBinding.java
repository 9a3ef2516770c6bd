/*
 * Connects a CustomerOrderAdapter.ViewHolder to the child views of one inflated order row, and
 * later releases them. The constructor finds each child of source by resource id, checks its
 * widget type, and stores it in the matching holder field. unbind clears the same twelve fields.
 * Binding happens once, when the holder is built, and unbind may then be called at most once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CustomerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CustomerOrderAdapter.ViewHolder target;

  @UiThread
  public CustomerOrderAdapter$ViewHolder_ViewBinding(CustomerOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or if the view is not of the given
    // class. The quoted text names the field in that error message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_title_layout, "field 'rlOrderTitleLayout'", RelativeLayout.class);
    target.tvCo1 = Utils.findRequiredViewAsType(source, R.id.tv_co1, "field 'tvCo1'", TextView.class);
    target.tvCo2 = Utils.findRequiredViewAsType(source, R.id.tv_co2, "field 'tvCo2'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlOrderLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_layout, "field 'rlOrderLayout'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOrderAdapter.ViewHolder target = this.target;
    // The field is read into a local first so it can be cleared before the views are released. A
    // second call finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the holder's references to this row's views, even if
    // the holder object itself is kept.
    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvOrderStatus = null;
    target.rlOrderTitleLayout = null;
    target.tvCo1 = null;
    target.tvCo2 = null;
    target.tvOrderDate = null;
    target.tvPrice = null;
    target.rlOrderLayout = null;
    target.tvNickName = null;
    target.ivPhone = null;
    target.ivMessage = null;
  }
}
