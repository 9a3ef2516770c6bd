/*
 * Binds the views of SingleCountryAdapter.ViewHolder by looking up each id in the item view and
 * assigning the result to the matching field. The constructor does this when ButterKnife.bind is
 * called on the holder. unbind later clears the fields and the target, and it may run only once.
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

public class SingleCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleCountryAdapter.ViewHolder target;

  @UiThread
  public SingleCountryAdapter$ViewHolder_ViewBinding(SingleCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name goes into that error message.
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
    SingleCountryAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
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
