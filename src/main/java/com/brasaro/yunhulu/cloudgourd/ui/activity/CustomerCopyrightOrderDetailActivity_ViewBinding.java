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

public class CustomerCopyrightOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and it serves as the flag that unbind
   * checks.
   */
  private CustomerCopyrightOrderDetailActivity target;

  @UiThread
  public CustomerCopyrightOrderDetailActivity_ViewBinding(
      CustomerCopyrightOrderDetailActivity target) {
    // Uses the whole window's decor view as the source, so every id must exist in the layout the
    // activity set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCopyrightOrderDetailActivity_ViewBinding(
      CustomerCopyrightOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here, and the
    // quoted field name appears in the error message.
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_number, "field 'tvTradeMarkNumber'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
    target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    // The strike-through total price view is the last field bound; every field is filled before
    // the activity code uses any of them.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerCopyrightOrderDetailActivity target = this.target;
    // A second unbind call finds target already null and throws, instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even
    // though the fields are nulled afterwards.
    this.target = null;

    // Nulling each field releases the activity's references to its views; any code that reads them
    // after unbind will find null.
    target.tvSetMealSelected = null;
    target.tvClassify = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkNumber = null;
    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvTitleName = null;
    target.tvOrderStatus = null;
    target.tvPrice = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.rvOrderFlow = null;
    target.rlSetMeal = null;
    target.rlClassify = null;
    target.tvTotalPrice = null;
  }
}
