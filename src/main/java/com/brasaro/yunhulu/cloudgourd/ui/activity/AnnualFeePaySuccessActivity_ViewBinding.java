/*
 * Connects the two action TextViews of the payment success screen to AnnualFeePaySuccessActivity
 * and clears them on unbind. It follows the same pattern as the other binding class: a required
 * lookup with a cast for each view, then nulling each field once in unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeePaySuccessActivity_ViewBinding implements Unbinder {
  private AnnualFeePaySuccessActivity target;

  @UiThread
  public AnnualFeePaySuccessActivity_ViewBinding(AnnualFeePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeePaySuccessActivity_ViewBinding(AnnualFeePaySuccessActivity target, View source) {
    this.target = target;

    target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeePaySuccessActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoOrder = null;
    target.tvBack = null;
  }
}
