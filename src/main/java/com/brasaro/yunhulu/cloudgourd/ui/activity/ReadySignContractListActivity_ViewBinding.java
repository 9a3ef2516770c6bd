/*
 * Binds the list activity's single recycler view by resource id into its irvContract field,
 * searching the window's decor view or a given root. unbind clears the field again and may run
 * only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class ReadySignContractListActivity_ViewBinding implements Unbinder {
  private ReadySignContractListActivity target;

  @UiThread
  public ReadySignContractListActivity_ViewBinding(ReadySignContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadySignContractListActivity_ViewBinding(ReadySignContractListActivity target,
      View source) {
    this.target = target;

    // The view is required. A missing id or a view of another type throws, with a message naming
    // 'irvContract'.
    target.irvContract = Utils.findRequiredViewAsType(source, R.id.irv_contract, "field 'irvContract'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadySignContractListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.irvContract = null;
  }
}
