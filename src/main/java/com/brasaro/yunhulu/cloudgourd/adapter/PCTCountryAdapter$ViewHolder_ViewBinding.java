/*
 * Fills the adapter ViewHolder's seven view fields by looking up each id in the row view, and sets
 * them back to null on unbind. findRequiredViewAsType takes a field description for its error
 * message, so a missing id or a wrong view type fails at bind time rather than later as a null
 * field.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PCTCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PCTCountryAdapter.ViewHolder target;

  @UiThread
  public PCTCountryAdapter$ViewHolder_ViewBinding(PCTCountryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
    // tv_second_fee goes to tvAddFee, matching its @BindView annotation.
    target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_second_fee, "field 'tvAddFee'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvCountryChild = Utils.findRequiredViewAsType(source, R.id.rv_country_child, "field 'rvCountryChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    PCTCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.ivOpen = null;
    target.tvFirstFee = null;
    target.tvAddFee = null;
    target.cbChoice = null;
    target.llLayout = null;
    target.rvCountryChild = null;
  }
}
