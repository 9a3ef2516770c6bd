/*
 * Wires the activity's layout views into its fields and later releases them, using Butter Knife's
 * Unbinder contract. A constructor looks up nineteen views by id under a root view and assigns
 * each to a field of the activity. unbind() nulls those same fields and may run only once per
 * binding, since a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeVipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind() sets it to null, and that null is the marker
   * that bindings are already cleared.
   */
  private AnnualFeeVipDetailActivity target;

  @UiThread
  public AnnualFeeVipDetailActivity_ViewBinding(AnnualFeeVipDetailActivity target) {
    // Searches from the window's decor view, the root of the whole window, so the activity's
    // content must already be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeVipDetailActivity_ViewBinding(AnnualFeeVipDetailActivity target, View source) {
    // Kept first so unbind() has the target to clear even though the lookups below may throw
    // partway.
    this.target = target;

    // Each required lookup fails if the id is absent under source or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_announcement_date, "field 'tvAnnouncementDate'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
    target.rlOpenAnnualFee = Utils.findRequiredViewAsType(source, R.id.rl_open_annual_fee, "field 'rlOpenAnnualFee'", RelativeLayout.class);
    target.rlAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.rl_annual_fee_info, "field 'rlAnnualFeeInfo'", RelativeLayout.class);
    target.tvPayAnnualFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_annual_fee, "field 'tvPayAnnualFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled, so a repeated call finds null and throws
    // instead of clearing twice.
    AnnualFeeVipDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views, so after unbind it no longer
    // keeps them reachable.
    target.ivIcon = null;
    target.tvStatus = null;
    target.tvInventionTitle = null;
    target.tvApplicationNumber = null;
    target.tvApplicationDate = null;
    target.tvInventor = null;
    target.tvProposer = null;
    target.tvAnnouncementNumber = null;
    target.tvAnnouncementDate = null;
    target.tvInfo = null;
    target.tvOpen = null;
    target.rvAnnualFee = null;
    target.tvReduction = null;
    target.tvAgent = null;
    target.llInfo = null;
    target.tvAnnualFeeInfo = null;
    target.rlOpenAnnualFee = null;
    target.rlAnnualFeeInfo = null;
    target.tvPayAnnualFee = null;
  }
}
