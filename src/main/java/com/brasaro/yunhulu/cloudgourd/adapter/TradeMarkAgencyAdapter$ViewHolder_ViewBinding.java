/*
 * Binds the four views of an agency list row to the fields of TradeMarkAgencyAdapter.ViewHolder,
 * and clears them again on unbind. The constructor looks up each view by id in the row view.
 * unbind drops the holder reference first and then nulls each field, so a second call throws.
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

public class TradeMarkAgencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkAgencyAdapter.ViewHolder target;

  @UiThread
  public TradeMarkAgencyAdapter$ViewHolder_ViewBinding(TradeMarkAgencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the row layout has no view with
    // this id or the view is of another class.
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'tvAgencyName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCityLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_location, "field 'tvCityLocation'", TextView.class);
    target.llAgencyLayout = Utils.findRequiredViewAsType(source, R.id.ll_agency_layout, "field 'llAgencyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkAgencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgencyName = null;
    target.tvCompanyName = null;
    target.tvCityLocation = null;
    target.llAgencyLayout = null;
  }
}
