/*
 * Connects NewPatentEntrustedDetailActivity's @BindView fields to the views in its layout and
 * releases them again. ButterKnife.bind(this) in the activity's onCreate creates this binding; the
 * constructor looks up every view by id under the given root, and unbind clears the same fields.
 * Both steps run on the UI thread, and unbind is allowed only once per instance.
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

public class NewPatentEntrustedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private NewPatentEntrustedDetailActivity target;

  @UiThread
  public NewPatentEntrustedDetailActivity_ViewBinding(NewPatentEntrustedDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatentEntrustedDetailActivity_ViewBinding(NewPatentEntrustedDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name only labels that error. Fields are assigned directly, so they cannot be private in the
    // activity.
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
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentEntrustedDetailActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so any use of them
    // after unbind fails with a NullPointerException.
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
    target.ivOpen = null;
    target.rvAnnualFee = null;
    target.tvReduction = null;
    target.tvAgent = null;
    target.tvSale = null;
    target.ivBack = null;
    target.rlMessage = null;
    target.tvMessageCount = null;
    target.llInfo = null;
    target.tvAnnualFeeInfo = null;
  }
}
