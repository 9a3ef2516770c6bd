/*
 * Binds the views of NewMallPatentDetailActivity by id from a given root and releases them in
 * unbind. The constructor assigns twenty-three fields in one pass, and unbind nulls the same
 * twenty-three, so the activity keeps no view references afterwards. Calling unbind a second time
 * throws, because the stored target is cleared first.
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

public class NewMallPatentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private NewMallPatentDetailActivity target;

  @UiThread
  public NewMallPatentDetailActivity_ViewBinding(NewMallPatentDetailActivity target) {
    // Uses the window's decor view as the root, so this only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMallPatentDetailActivity_ViewBinding(NewMallPatentDetailActivity target,
      View source) {
    // The target is stored before the lookups so that unbind can find it later.
    this.target = target;

    // An id that is missing from the layout, or bound to a view of another class, makes the
    // required lookup fail with the quoted field name, so layout edits must keep these ids and
    // types.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    // This field is typed as SimpleDraweeView, so the view under this id in the layout must be
    // that class or a subclass.
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    // Each text view below is looked up independently, so their order does not matter.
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
    // llInfo is the only LinearLayout bound here.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Every lookup finishes before the constructor returns, so all fields are set once binding
    // succeeds.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMallPatentDetailActivity target = this.target;
    // Guards against a double unbind: once target is null, the bindings are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a field added above needs a matching line
    // in this list.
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
  }
}
