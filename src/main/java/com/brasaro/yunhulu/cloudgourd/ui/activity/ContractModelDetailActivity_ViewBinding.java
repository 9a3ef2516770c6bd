/*
 * Binds the three TextViews of ContractModelDetailActivity by id and clears them again. The
 * one-argument constructor searches the activity's decor view, while unbind may run once only
 * because it nulls the stored target.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ContractModelDetailActivity_ViewBinding implements Unbinder {
  private ContractModelDetailActivity target;

  @UiThread
  public ContractModelDetailActivity_ViewBinding(ContractModelDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractModelDetailActivity_ViewBinding(ContractModelDetailActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or the view is not a TextView.
    target.tvContractContent = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'tvContractContent'", TextView.class);
    target.tvContractClause = Utils.findRequiredViewAsType(source, R.id.tv_contract_clause, "field 'tvContractClause'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractModelDetailActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvContractContent = null;
    target.tvContractClause = null;
    target.tvCollect = null;
  }
}
