/*
 * Binds the trade mark detail screen's views to the activity's fields and later clears them. The
 * constructor looks up each of 23 views by id under a source view, checks it against the field's
 * type and stores it on the target. unbind nulls the same fields and drops the target. A binding
 * can be unbound only once, because a second unbind call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Afterwards it is null, and unbind reads that null as
   * proof the bindings are already cleared.
   */
  private TradeMarkDetailActivity target;

  @UiThread
  public TradeMarkDetailActivity_ViewBinding(TradeMarkDetailActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's content hierarchy. The activity's layout must be set before this runs, or the
    // required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkDetailActivity_ViewBinding(TradeMarkDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not the given class. The
    // quoted field name is used in that error message to identify the binding that failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tvRegistrationNumber'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvProductService = Utils.findRequiredViewAsType(source, R.id.tv_product_service, "field 'tvProductService'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.tvFirstTrialAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_first_trial_announcement_date, "field 'tvFirstTrialAnnouncementDate'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvEffectiveAge = Utils.findRequiredViewAsType(source, R.id.tv_effective_age, "field 'tvEffectiveAge'", TextView.class);
    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the assignments below can still
    // reach the activity after this binding has forgotten it.
    TradeMarkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the 23 fields that the constructor assigned, so none of them is left pointing
    // at a view after unbind. A field added to the constructor also needs a matching line here.
    target.tvTitle = null;
    target.sdvTradeMarkImage = null;
    target.tvTradeMarkName = null;
    target.tvRegistrationNumber = null;
    target.tvTradeMarkClassify = null;
    target.tvProductService = null;
    target.tvApplicationDate = null;
    target.tvRegistrationDate = null;
    target.tvFirstTrialAnnouncementDate = null;
    target.tvAnnouncementNumber = null;
    target.tvEffectiveAge = null;
    target.tvTradeMarkType = null;
    target.tvProposer = null;
    target.tvAddress = null;
    target.tvOrganizationName = null;
    target.rvApplicationProcedure = null;
    target.tvAddToMine = null;
    target.tvBuy = null;
    target.tvStatusName = null;
    target.rlMessage = null;
    target.tvMessageCount = null;
    target.tvSell = null;
    target.tvOnSale = null;
  }
}
