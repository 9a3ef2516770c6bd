/*
 * Connects a SingleCountryRegisterAdapter row holder to its country name and three fee views, and
 * releases them on unbind. Each lookup throws if the row view lacks the id or holds another view
 * type there.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SingleCountryRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleCountryRegisterAdapter.ViewHolder target;

  @UiThread
  public SingleCountryRegisterAdapter$ViewHolder_ViewBinding(SingleCountryRegisterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
    target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tvAddFee'", TextView.class);
    target.tvSearchFee = Utils.findRequiredViewAsType(source, R.id.tv_search_fee, "field 'tvSearchFee'", TextView.class);
  }

  /**
   * Clearing target before the fields makes a second call throw instead of running twice; after
   * the call the holder no longer refers to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SingleCountryRegisterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvFirstFee = null;
    target.tvAddFee = null;
    target.tvSearchFee = null;
  }
}
