/*
 * Binds NationalCityAdapter.ViewHolder's one text view by id when ButterKnife.bind runs, and
 * clears it on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NationalCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NationalCityAdapter.ViewHolder target;

  @UiThread
  public NationalCityAdapter$ViewHolder_ViewBinding(NationalCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if R.id.tv_national_city is missing from the row or is not a TextView.
    target.tvNationalCity = Utils.findRequiredViewAsType(source, R.id.tv_national_city, "field 'tvNationalCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalCityAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNationalCity = null;
  }
}
