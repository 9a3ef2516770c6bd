/*
 * Connects the activity's three annotated view fields to the views with matching ids, and clears
 * them again on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class CustomerOrderScheduleActivity_ViewBinding implements Unbinder {
  private CustomerOrderScheduleActivity target;

  @UiThread
  public CustomerOrderScheduleActivity_ViewBinding(CustomerOrderScheduleActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerOrderScheduleActivity_ViewBinding(CustomerOrderScheduleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and checks the view's type. The quoted field name
    // appears in its error when the view is missing or has the wrong type.
    target.irvSystemMessage = Utils.findRequiredViewAsType(source, R.id.irv_system_message, "field 'irvSystemMessage'", IRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOrderScheduleActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.irvSystemMessage = null;
    target.tvNull = null;
    target.rlNullLayout = null;
  }
}
