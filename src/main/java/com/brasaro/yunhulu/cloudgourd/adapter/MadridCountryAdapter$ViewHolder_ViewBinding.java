/*
 * Looks up six views by id in a MadridCountryAdapter row view and stores them in the given
 * ViewHolder's fields, then clears them again on unbind. The constructor fills every field at
 * once. unbind() first drops the held target and then nulls each field, so each binding object can
 * be unbound only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MadridCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MadridCountryAdapter.ViewHolder target;

  @UiThread
  public MadridCountryAdapter$ViewHolder_ViewBinding(MadridCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.rvCountryChild = Utils.findRequiredViewAsType(source, R.id.rv_country_child, "field 'rvCountryChild'", RecyclerView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MadridCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any second unbind() fail at the null check
    // above.
    this.target = null;

    target.rvCountryChild = null;
    target.rlLayout = null;
    target.tvCountry = null;
    target.ivOpen = null;
    target.tvPrice = null;
    target.cbChoice = null;
  }
}
