/*
 * Binds the three TextViews of the application row by id and clears them on unbind. A missing id
 * or a view of another type makes the constructor throw.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PCTCountryApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PCTCountryApplicationAdapter.ViewHolder target;

  @UiThread
  public PCTCountryApplicationAdapter$ViewHolder_ViewBinding(
      PCTCountryApplicationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
    target.tvSecondFee = Utils.findRequiredViewAsType(source, R.id.tv_second_fee, "field 'tvSecondFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes any later unbind throw, so each binding is released
    // exactly once.
    PCTCountryApplicationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvFirstFee = null;
    target.tvSecondFee = null;
  }
}
