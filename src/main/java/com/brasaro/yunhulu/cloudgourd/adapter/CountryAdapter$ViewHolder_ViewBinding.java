/*
 * Binds the three views of one CountryAdapter row into its ViewHolder by id and nulls them on
 * unbind. unbind may run only once, because the cleared target makes a repeat call throw.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.ViewHolder target;

  @UiThread
  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    // The rl_layout view must be a LinearLayout in this row, matching the field's declared type;
    // any other type fails the lookup.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvView = null;
    target.rlLayout = null;
  }
}
