/*
 * Binds the trade mark detail activity's view fields to views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in the given root, casts the view to the field's type and stores it
 * on the target. It fails on the first id that is missing. unbind() may run once after
 * construction: it drops the target and nulls every field it set, and a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewMallTMDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(), and null afterwards; that null is how a repeated
   * unbind() is detected.
   */
  private NewMallTMDetailActivity target;

  @UiThread
  public NewMallTMDetailActivity_ViewBinding(NewMallTMDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMallTMDetailActivity_ViewBinding(NewMallTMDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view is not of the stated
    // class, the library throws with the quoted field name in its message, and the fields after it
    // stay unset.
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
    // Mixed view types are handled because each call casts to its own class (SimpleDraweeView,
    // RecyclerView, RelativeLayout, LinearLayout as well as TextView), so a field's declared type
    // must match the class passed here.
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvAddCollection = Utils.findRequiredViewAsType(source, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvViewCertificate = Utils.findRequiredViewAsType(source, R.id.tv_view_certificate, "field 'tvViewCertificate'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through, as the annotation requires, or the fields
   * below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local before clearing the field lets the nulling below still reach
    // the activity.
    NewMallTMDetailActivity target = this.target;
    // A second call ends here, because the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree after unbinding; any later
    // use of these fields in the activity sees null.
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
    target.tvCustomService = null;
    target.tvAddCollection = null;
    target.tvBuy = null;
    target.tvTitle = null;
    target.tvViews = null;
    target.rlMessage = null;
    target.tvViewCertificate = null;
    target.tvStatusName = null;
    target.tvMessageCount = null;
    target.tvOther = null;
    target.llBottomLayout = null;
  }
}
