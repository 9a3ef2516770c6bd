/*
 * Connects ReadyPayBillActivity's list, select-all checkbox and row, settlement button and
 * total-price label to its fields by resource id. The one-argument constructor searches from the
 * activity window's decor view. unbind clears the same fields once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class ReadyPayBillActivity_ViewBinding implements Unbinder {
  private ReadyPayBillActivity target;

  @UiThread
  public ReadyPayBillActivity_ViewBinding(ReadyPayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadyPayBillActivity_ViewBinding(ReadyPayBillActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.irvReadyPay = Utils.findRequiredViewAsType(source,
        R.id.irv_ready_pay, "field 'irvReadyPay'", IRecyclerView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source,
        R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.rlSelectedAll = Utils.findRequiredViewAsType(source,
        R.id.rl_selected_all, "field 'rlSelectedAll'", RelativeLayout.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source,
        R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source,
        R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadyPayBillActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvReadyPay = null;
    target.cbChoice = null;
    target.rlSelectedAll = null;
    target.tvSettlement = null;
    target.tvTotalPrice = null;
  }
}
