/*
 * ButterKnife binding for AnnualFeeAdapter.ViewHolder: the constructor looks up four views by id
 * in the row view and assigns them to the holder's fields, and unbind clears them again.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeeAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeAdapter$ViewHolder_ViewBinding(AnnualFeeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayFee = null;
    target.tvSave = null;
    target.tvServiceCharge = null;
    target.rlLayout = null;
  }
}
