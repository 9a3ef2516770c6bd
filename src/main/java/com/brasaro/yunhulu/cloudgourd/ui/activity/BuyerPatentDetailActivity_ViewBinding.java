/*
 * Binds the purchased-patent detail screen's views into BuyerPatentDetailActivity's fields and
 * clears them again. The constructor looks up each id under a root view and stores the result in
 * the matching field of the activity. unbind then nulls every field and forgets the activity. The
 * layout must already be set before the constructor runs, and unbind may run only once per
 * binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Binds the purchased-patent detail views into BuyerPatentDetailActivity; every id must exist in
 * activity_buyer_patent_detail with the declared type.
 */
public class BuyerPatentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that the bindings were
   * already cleared.
   */
  private BuyerPatentDetailActivity target;

  @UiThread
  public BuyerPatentDetailActivity_ViewBinding(BuyerPatentDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up in the whole window;
    // setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is absent under source or the view is not of the given
   * class; the quoted field name goes into that error message.
   */
  @UiThread
  public BuyerPatentDetailActivity_ViewBinding(BuyerPatentDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    // The layout must declare a Fresco SimpleDraweeView at this id, not a plain ImageView, or the
    // type check fails.
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvPatentPrice = Utils.findRequiredViewAsType(source, R.id.tv_patent_price, "field 'tvPatentPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_announcement_date, "field 'tvAnnouncementDate'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvAssignmentType = Utils.findRequiredViewAsType(source, R.id.tv_assignment_type, "field 'tvAssignmentType'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Fields are filled in declaration order, so the first missing id stops the constructor and
    // leaves the later fields null.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerPatentDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing an activity it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to views of the layout it bound; after
    // this the activity must not touch these fields.
    target.ivBack = null;
    target.rlMessage = null;
    target.sdvTradeMarkImage = null;
    target.tvPatentName = null;
    target.tvViews = null;
    target.tvPatentPrice = null;
    target.tvInfo = null;
    target.tvOpen = null;
    target.tvIndustryName = null;
    target.tvLawStatus = null;
    target.tvApplicationDate = null;
    target.tvApplicationNumber = null;
    target.tvAnnouncementDate = null;
    target.tvAnnouncementNumber = null;
    target.tvInventor = null;
    target.tvProposer = null;
    target.tvStatusName = null;
    target.tvAssignmentType = null;
    target.llInfo = null;
    target.tvMessageCount = null;
  }
}
