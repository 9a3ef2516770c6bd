/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root and casts each view found by ID to its field's type. The description
 * passed with each lookup names the field in the error raised when a required view is missing.
 * unbind nulls the stored target first, so a second call throws IllegalStateException, and then
 * clears every field.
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

public class TMServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private TMServiceOrderDetailActivity target;

  @UiThread
  public TMServiceOrderDetailActivity_ViewBinding(TMServiceOrderDetailActivity target) {
    // Delegates with the decor view so lookups cover the whole window content, which requires
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TMServiceOrderDetailActivity_ViewBinding(TMServiceOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the ID is absent or the view has another type, so the layout must
    // contain all sixteen views, including the rows the activity later hides.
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
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TMServiceOrderDetailActivity target = this.target;
    // The null check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once they are unbound.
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
