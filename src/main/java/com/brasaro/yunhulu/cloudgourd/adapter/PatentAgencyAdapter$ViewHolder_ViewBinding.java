/*
 * Connects a PatentAgencyAdapter.ViewHolder to the views of its item layout and later releases
 * them. The constructor fills each field with the view of the matching id. unbind clears those
 * fields so the holder no longer holds the views, and it may run only once.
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

public class PatentAgencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private PatentAgencyAdapter.ViewHolder target;

  @UiThread
  public PatentAgencyAdapter$ViewHolder_ViewBinding(PatentAgencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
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
    // target is cleared before the fields, so a repeated call fails at once with
    // IllegalStateException instead of touching the holder again.
    PatentAgencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.tvPatentAgentName = null;
    target.tvInstitutionCode = null;
    target.tvCityLocation = null;
    target.tvFoundingTime = null;
    target.tvInstitutionCodeValue = null;
    target.tvCityLocationValue = null;
    target.tvFoundingTimeValue = null;
  }
}
