/*
 * Connects NewMallPatentSellDetailActivity to the views of its content layout and later releases
 * them. The constructor looks up each of 21 ids in the source view, checks its type and stores it
 * in the matching activity field, so the activity can use those fields as soon as this object
 * exists. unbind clears the same fields and the link to the activity, and it may run only once. No
 * click listeners are set here; the activity attaches its own in initView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewMallPatentSellDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private NewMallPatentSellDetailActivity target;

  @UiThread
  public NewMallPatentSellDetailActivity_ViewBinding(NewMallPatentSellDetailActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMallPatentSellDetailActivity_ViewBinding(NewMallPatentSellDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from source or the
    // view is not of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvAssignmentType = Utils.findRequiredViewAsType(source, R.id.tv_assignment_type, "field 'tvAssignmentType'", TextView.class);
    target.tvPatentPrice = Utils.findRequiredViewAsType(source, R.id.tv_patent_price, "field 'tvPatentPrice'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_announcement_date, "field 'tvAnnouncementDate'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMallPatentSellDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views once the bindings end;
    // reading a field afterward yields null.
    target.ivBack = null;
    target.rlMessage = null;
    target.sdvTradeMarkImage = null;
    target.tvPatentName = null;
    target.tvAssignmentType = null;
    target.tvPatentPrice = null;
    target.tvViews = null;
    target.tvInfo = null;
    target.tvOpen = null;
    target.tvIndustryName = null;
    target.tvLawStatus = null;
    target.tvApplicationDate = null;
    target.tvProposer = null;
    target.tvApplicationNumber = null;
    target.tvAnnouncementDate = null;
    target.tvAnnouncementNumber = null;
    target.tvInventor = null;
    target.tvPayment = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvMessageCount = null;
  }
}
