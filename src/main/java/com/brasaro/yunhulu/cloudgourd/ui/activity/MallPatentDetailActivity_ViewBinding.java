/*
 * Connects a MallPatentDetailActivity's view fields to the views in its layout and later releases
 * them, using ButterKnife's Unbinder contract. The two-argument constructor finds each id under a
 * given root view and stores the cast result in the matching field of the activity. The
 * one-argument form uses the activity window's decor view as that root. unbind() reverses the
 * binding by nulling the same fields, and it may run only once per binding.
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

public class MallPatentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); a null value here means the bindings have already been
   * cleared.
   */
  private MallPatentDetailActivity target;

  @UiThread
  public MallPatentDetailActivity_ViewBinding(MallPatentDetailActivity target) {
    // The decor view is the root of the whole window, so it contains the activity's content
    // layout. This constructor must therefore run after the content view is set, or the required
    // lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallPatentDetailActivity_ViewBinding(MallPatentDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted field description becomes part of that error message.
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
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvAddCollection = Utils.findRequiredViewAsType(source, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    // This is one of only three targets bound as layout containers rather than text or image
    // views, so its class argument must match the layout tag.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps access to the activity after the field is nulled on the next lines, so
    // its views can still be cleared.
    MallPatentDetailActivity target = this.target;
    // A second unbind() call, or one after a failed clear, ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. This list must stay
    // one-for-one with the constructor's lookups, or a view added there will stay referenced.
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
    target.tvCustomService = null;
    target.tvAddCollection = null;
    target.tvBuy = null;
    target.tvStatusName = null;
    target.llInfo = null;
    target.tvMessageCount = null;
    // After this last field is cleared, the binding holds no reference to the activity or its
    // views.
    target.rlCustomService = null;
  }
}
