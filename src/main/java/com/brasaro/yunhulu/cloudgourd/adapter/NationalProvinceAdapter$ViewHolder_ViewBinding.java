/*
 * Binds NationalProvinceAdapter.ViewHolder's single text view by id when ButterKnife.bind runs,
 * and clears it on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NationalProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NationalProvinceAdapter.ViewHolder target;

  @UiThread
  public NationalProvinceAdapter$ViewHolder_ViewBinding(NationalProvinceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Reuses the id tv_national_city because this adapter inflates the same item_city row as the
    // city list; binding fails if it is missing or not a TextView.
    target.tvNationalCity = Utils.findRequiredViewAsType(source, R.id.tv_national_city, "field 'tvNationalCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalProvinceAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNationalCity = null;
  }
}
