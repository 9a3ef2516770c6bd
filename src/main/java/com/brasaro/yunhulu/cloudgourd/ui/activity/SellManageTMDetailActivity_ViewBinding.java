/*
 * Binds the detail screen's views for ButterKnife. A constructor looks up each view by id and
 * assigns it to the matching field on the activity. unbind() later clears those fields and the
 * link to the activity, and a second unbind() fails.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Holds the activity between bind and unbind; the field being non-null marks the binding as
 * active.
 */
public class SellManageTMDetailActivity_ViewBinding implements Unbinder {
  private SellManageTMDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  @UiThread
  public SellManageTMDetailActivity_ViewBinding(SellManageTMDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from the layout, or of the wrong type, makes the
   * lookup fail. The quoted field name is passed for its error message.
   */
  @UiThread
  public SellManageTMDetailActivity_ViewBinding(SellManageTMDetailActivity target, View source) {
    this.target = target;

    // Each line casts the found view to the field's declared type, e.g. SimpleDraweeView for the
    // image and RecyclerView for the procedure list.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tvRegistrationNumber'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvProductService = Utils.findRequiredViewAsType(source, R.id.tv_product_service, "field 'tvProductService'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.tvFirstTrialAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_first_trial_announcement_date, "field 'tvFirstTrialAnnouncementDate'", TextView.class);
    target.tvRegisterAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_register_announcement_date, "field 'tvRegisterAnnouncementDate'", TextView.class);
    target.tvEffectiveAge = Utils.findRequiredViewAsType(source, R.id.tv_effective_age, "field 'tvEffectiveAge'", TextView.class);
    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvViewCertificate = Utils.findRequiredViewAsType(source, R.id.tv_view_certificate, "field 'tvViewCertificate'", TextView.class);
    target.tvTradeMarkExtension = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_extension, "field 'tvTradeMarkExtension'", TextView.class);
    target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvBoughtDetail = Utils.findRequiredViewAsType(source, R.id.tv_bought_detail, "field 'tvBoughtDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellManageTMDetailActivity target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer keeps the activity.
    this.target = null;

    // Nulls every bound view so the activity holds no view references after unbinding; any code
    // touching these fields afterwards would get a NullPointerException.
    target.tvTitle = null;
    target.sdvTradeMarkImage = null;
    target.tvTradeMarkName = null;
    target.tvRegistrationNumber = null;
    target.tvTradeMarkPrice = null;
    target.tvProductService = null;
    target.tvTradeMarkClassify = null;
    target.tvApplicationDate = null;
    target.tvRegistrationDate = null;
    target.tvFirstTrialAnnouncementDate = null;
    target.tvRegisterAnnouncementDate = null;
    target.tvEffectiveAge = null;
    target.tvTradeMarkType = null;
    target.tvProposer = null;
    target.tvAddress = null;
    target.tvOrganizationName = null;
    target.rvApplicationProcedure = null;
    target.tvStatusName = null;
    target.tvViewCertificate = null;
    target.tvTradeMarkExtension = null;
    target.tvSaleStatus = null;
    target.tvViews = null;
    target.tvBoughtDetail = null;
  }
}
