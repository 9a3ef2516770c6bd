/*
 * Fills the detail screen's view fields: it looks up each bound id under a root view and stores
 * the cast result in the matching activity field. unbind later clears those fields so the views
 * are not held after teardown. It may be unbound once only.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkAgencyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private TradeMarkAgencyDetailActivity target;

  @UiThread
  public TradeMarkAgencyDetailActivity_ViewBinding(TradeMarkAgencyDetailActivity target) {
    // With no root given, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkAgencyDetailActivity_ViewBinding(TradeMarkAgencyDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or of
    // another type. A layout change that drops one of these ids therefore fails at bind time
    // rather than later at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'tvAgencyName'", TextView.class);
    target.tvNewApplication = Utils.findRequiredViewAsType(source, R.id.tv_new_application, "field 'tvNewApplication'", RiseNumberTextView.class);
    target.tvFirstTrialAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_first_trial_announcement, "field 'tvFirstTrialAnnouncement'", RiseNumberTextView.class);
    target.tvRegisteredSuccessfully = Utils.findRequiredViewAsType(source, R.id.tv_registered_successfully, "field 'tvRegisteredSuccessfully'", RiseNumberTextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvGeographicalLocationColon = Utils.findRequiredViewAsType(source, R.id.tv_geographical_location_colon, "field 'tvGeographicalLocationColon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkAgencyDetailActivity target = this.target;
    // A second unbind hits this check and throws, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set above is nulled here, in the same order.
    target.tvTitle = null;
    target.tvAgencyName = null;
    target.tvNewApplication = null;
    target.tvFirstTrialAnnouncement = null;
    target.tvRegisteredSuccessfully = null;
    target.tvContactPhone = null;
    target.tvGeographicalLocationColon = null;
  }
}
