/*
 * Connects a SingleCountryChildAdapter row holder to the eight views of its item layout, and
 * releases them later. The constructor looks up each view by id in the row view and stores it on
 * the holder. unbind may be called only once, and it sets the holder's view fields back to null.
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

public class SingleCountryChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleCountryChildAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view there is
   * of another type, so the layout must keep all eight ids.
   */
  @UiThread
  public SingleCountryChildAdapter$ViewHolder_ViewBinding(SingleCountryChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
    target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tvAddFee'", TextView.class);
    target.tvSearchFee = Utils.findRequiredViewAsType(source, R.id.tv_search_fee, "field 'tvSearchFee'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvCountryChild = Utils.findRequiredViewAsType(source, R.id.rv_country_child, "field 'rvCountryChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCountryChildAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this line because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.ivOpen = null;
    target.tvFirstFee = null;
    target.tvAddFee = null;
    target.tvSearchFee = null;
    target.cbChoice = null;
    target.llLayout = null;
    target.rvCountryChild = null;
  }
}
