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

/**
 * Binds the order-detail views into CopyrightOrderDetailActivity's fields and clears them again in
 * unbind(). Each bound field must keep matching a view id and type in the activity's layout.
 */
public class CopyrightOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private CopyrightOrderDetailActivity target;

  @UiThread
  public CopyrightOrderDetailActivity_ViewBinding(CopyrightOrderDetailActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyrightOrderDetailActivity_ViewBinding(CopyrightOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup is typed. Changing a view's class in the layout makes binding throw rather than
    // cast later.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_number, "field 'tvTradeMarkNumber'", TextView.class);
    target.tvApplicationName = Utils.findRequiredViewAsType(source, R.id.tv_application_name, "field 'tvApplicationName'", TextView.class);
    target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    // Two rows are bound as RelativeLayout and the flow list as RecyclerView, so the layout must
    // keep those classes.
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
    target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyrightOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that throws on the check above leaves nothing
    // half-nulled.
    this.target = null;

    // Drops every view reference the binding put into the activity, so later use after unbind()
    // fails with a null reference.
    target.tvOrderStatus = null;
    target.tvTitleName = null;
    target.tvProductName = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkNumber = null;
    target.tvApplicationName = null;
    target.tvSetMealSelected = null;
    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvClassify = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.rvOrderFlow = null;
    target.rlSetMeal = null;
    target.rlClassify = null;
  }
}
