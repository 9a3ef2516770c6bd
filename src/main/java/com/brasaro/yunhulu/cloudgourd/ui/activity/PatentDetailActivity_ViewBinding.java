/*
 * Binds the views of a PatentDetailActivity layout to that activity's fields, and later clears
 * them. The constructor looks up each id under a root view, checks it against the expected widget
 * class, and writes the result straight into the activity's package-visible field. unbind drops
 * the activity reference first and then nulls every field it set. Call the constructor once after
 * the layout is inflated and unbind once afterwards, both on the UI thread.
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

public class PatentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. A null value means the bindings were
   * already cleared, and unbind uses that to reject a second call.
   */
  private PatentDetailActivity target;

  @UiThread
  public PatentDetailActivity_ViewBinding(PatentDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content the activity
    // has set. The activity must call setContentView first, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentDetailActivity_ViewBinding(PatentDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field description goes into that error message. Every id in this
    // list must exist in the layout the activity inflates.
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
    // The annual fee list is cast to RecyclerView, so the layout must use a RecyclerView for
    // rv_annual_fee.
    target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.tvIpcrValue = Utils.findRequiredViewAsType(source, R.id.tv_ipcr_value, "field 'tvIpcrValue'", TextView.class);
    target.tvVipField = Utils.findRequiredViewAsType(source, R.id.tv_vip_field, "field 'tvVipField'", TextView.class);
    target.tvVipMonitor = Utils.findRequiredViewAsType(source, R.id.tv_vip_monitor, "field 'tvVipMonitor'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatentDetailActivity target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so this object no longer holds the
    // activity.
    this.target = null;

    // Nulling the fields releases the view hierarchy from the activity. Each field set in the
    // constructor needs a matching line here, so a new binding must be added in both places.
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
    target.tvBuy = null;
    target.tvAddToMine = null;
    target.tvMessageCount = null;
    target.llInfo = null;
    target.tvAnnualFeeInfo = null;
    target.tvClaim = null;
    target.llBottomLayout = null;
    target.tvSell = null;
    target.tvOnSale = null;
    target.tvIpcrValue = null;
    target.tvVipField = null;
    target.tvVipMonitor = null;
  }
}
