/*
 * Binds the transaction list view of the activity's layout to irvTransaction and clears it on
 * unbind; the one-argument constructor uses the window's decor view as the lookup root.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkTransactionActivity_ViewBinding implements Unbinder {
  private TradeMarkTransactionActivity target;

  @UiThread
  public TradeMarkTransactionActivity_ViewBinding(TradeMarkTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkTransactionActivity_ViewBinding(TradeMarkTransactionActivity target, View source) {
    this.target = target;

    // Fails if irv_transaction is missing from the layout or is not an IRecyclerView.
    target.irvTransaction = Utils.findRequiredViewAsType(source, R.id.irv_transaction, "field 'irvTransaction'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkTransactionActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvTransaction = null;
  }
}
