/*
 * Looks up three views of one cooperative-institution row by id and stores them into the matching
 * CooperativeInstitutionAdapter.ViewHolder fields; unbind nulls them again. The holder reference
 * is cleared on unbind, so a second call throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CooperativeInstitutionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperativeInstitutionAdapter.ViewHolder target;

  @UiThread
  public CooperativeInstitutionAdapter$ViewHolder_ViewBinding(
      CooperativeInstitutionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup requires the id to exist in the row view with the listed type; otherwise it
    // fails while the holder is being created.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCityLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_location, "field 'tvCityLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperativeInstitutionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.tvCompanyName = null;
    target.tvCityLocation = null;
  }
}
