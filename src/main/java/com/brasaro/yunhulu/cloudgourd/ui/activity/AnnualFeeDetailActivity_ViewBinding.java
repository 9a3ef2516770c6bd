/*
 * Connects the views of an annual fee detail layout to fields of the activity, then disconnects
 * them later. The constructor looks up each view by resource id under a root view, checks its type
 * and stores it in the matching activity field. unbind nulls those same fields so the activity
 * stops holding the view tree. Construction must come before unbind, and unbind can succeed only
 * once.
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

public class AnnualFeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; a null value marks them as cleared.
   */
  private AnnualFeeDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every lookup fails.
   */
  @UiThread
  public AnnualFeeDetailActivity_ViewBinding(AnnualFeeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeDetailActivity_ViewBinding(AnnualFeeDetailActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name appears in that error. A failure partway through leaves the
    // earlier fields already assigned.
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
    // Only the RecyclerView reference is stored; this binding sets no adapter or layout manager.
    target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
    target.rlOpenAnnualFee = Utils.findRequiredViewAsType(source, R.id.rl_open_annual_fee, "field 'rlOpenAnnualFee'", RelativeLayout.class);
    target.rlAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.rl_annual_fee_info, "field 'rlAnnualFeeInfo'", RelativeLayout.class);
    target.tvPayAnnualFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_annual_fee, "field 'tvPayAnnualFee'", TextView.class);
  }

  /**
   * CallSuper makes overriding classes call this method, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeDetailActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the same activity cannot be unbound twice.
    this.target = null;

    // Nulling each field lets the views be released. This list mirrors the constructor's, so any
    // field added there must also be cleared here.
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
