/*
 * Connects a ContractModelAdapter.ViewHolder to the child views of one row and later disconnects
 * them. The constructor looks up six views by id in the source view. It stores each one, cast to
 * its expected type, into the holder's package-private fields. unbind nulls those fields and drops
 * the holder reference. It must run at most once, since a second call finds the target already
 * null and throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class ContractModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractModelAdapter.ViewHolder target;

  @UiThread
  public ContractModelAdapter$ViewHolder_ViewBinding(ContractModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the row or
    // has another type. The row layout and these fields therefore have to change together.
    target.sdvContractModel = Utils.findRequiredViewAsType(source, R.id.sdv_contract_model, "field 'sdvContractModel'", SimpleDraweeView.class);
    target.tvContractModel = Utils.findRequiredViewAsType(source, R.id.tv_contract_model, "field 'tvContractModel'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvContractModelDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_model_date, "field 'tvContractModelDate'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes any later unbind call reach the
    // throw above.
    this.target = null;

    target.sdvContractModel = null;
    target.tvContractModel = null;
    target.tvTag = null;
    target.tvContractModelDate = null;
    target.tvCollect = null;
    target.rlLayout = null;
  }
}
