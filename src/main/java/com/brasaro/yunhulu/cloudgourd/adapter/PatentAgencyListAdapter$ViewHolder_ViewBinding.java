/*
 * Connects a PatentAgencyListAdapter.ViewHolder to the views of its item layout and later releases
 * them. The constructor fills each field with the view of the matching id; the row container,
 * llLayout, is the RelativeLayout with id rl_layout. unbind nulls every field and may run only
 * once.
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

public class PatentAgencyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, so a second call can be detected.
   */
  private PatentAgencyListAdapter.ViewHolder target;

  @UiThread
  public PatentAgencyListAdapter$ViewHolder_ViewBinding(PatentAgencyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class. The
    // quoted field name appears in that error.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'llLayout'", RelativeLayout.class);
    target.tvPatentAgentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_agent_name, "field 'tvPatentAgentName'", TextView.class);
    target.tvInstitutionCode = Utils.findRequiredViewAsType(source, R.id.tv_institution_code, "field 'tvInstitutionCode'", TextView.class);
    target.tvCityLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_location, "field 'tvCityLocation'", TextView.class);
    target.tvFoundingTime = Utils.findRequiredViewAsType(source, R.id.tv_founding_time, "field 'tvFoundingTime'", TextView.class);
    target.tvInstitutionCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_institution_code_value, "field 'tvInstitutionCodeValue'", TextView.class);
    target.tvCityLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_city_location_value, "field 'tvCityLocationValue'", TextView.class);
    target.tvFoundingTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_founding_time_value, "field 'tvFoundingTimeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail with IllegalStateException before any
    // field is touched.
    PatentAgencyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLayout = null;
    target.tvPatentAgentName = null;
    target.tvInstitutionCode = null;
    target.tvCityLocation = null;
    target.tvFoundingTime = null;
    target.tvInstitutionCodeValue = null;
    target.tvCityLocationValue = null;
    target.tvFoundingTimeValue = null;
  }
}
