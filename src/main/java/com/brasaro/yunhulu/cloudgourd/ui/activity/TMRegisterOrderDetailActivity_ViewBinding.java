/*
 * Connects the order-detail activity to its layout. The constructor looks up each view id in a
 * root view and assigns the view to the matching field of the target; unbind clears those fields
 * again. The one-argument constructor uses the activity window's decor view as that root, so it
 * must run after the content view is set. The first unbind drops the target, and a second call
 * throws IllegalStateException.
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

public class TMRegisterOrderDetailActivity_ViewBinding implements Unbinder {
  private TMRegisterOrderDetailActivity target;

  @UiThread
  public TMRegisterOrderDetailActivity_ViewBinding(TMRegisterOrderDetailActivity target) {
    // Delegates with the window's decor view, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TMRegisterOrderDetailActivity_ViewBinding(TMRegisterOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // text names the field in that error message.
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
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TMRegisterOrderDetailActivity target = this.target;
    // The target is cleared before the fields are nulled, so this guard rejects every unbind after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view references; any later use of these fields in the activity
    // fails with a NullPointerException until it is bound again.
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
    target.tvName = null;
    target.tvNumber = null;
    target.tvTotalPrice = null;
  }
}
