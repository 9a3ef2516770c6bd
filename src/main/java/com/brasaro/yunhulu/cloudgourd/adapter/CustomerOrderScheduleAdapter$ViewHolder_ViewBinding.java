/*
 * Connects a CustomerOrderScheduleAdapter.ViewHolder to the seven child views of one
 * order-progress row, and later releases them. The constructor finds each view by id and checks
 * its type before storing it in the holder. unbind clears the same fields and may run only once.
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

public class CustomerOrderScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, so a later unbind can tell that the
   * bindings are already gone.
   */
  private CustomerOrderScheduleAdapter.ViewHolder target;

  @UiThread
  public CustomerOrderScheduleAdapter$ViewHolder_ViewBinding(
      CustomerOrderScheduleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class. The
    // quoted field name appears in that error.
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
    CustomerOrderScheduleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of clearing an already empty
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its references to the row's views.
    target.tvOrderDate = null;
    target.tvStatusName = null;
    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvDescription = null;
    target.tvApplicationNumber = null;
    target.rlLayout = null;
  }
}
