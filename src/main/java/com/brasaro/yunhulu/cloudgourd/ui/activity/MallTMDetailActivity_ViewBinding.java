/*
 * Looks up the views of the MallTMDetailActivity screen by resource id, stores them in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor
 * searches the activity's whole window, and the two-argument constructor searches any root view it
 * is given. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which fails if
 * the id is absent or the view is not of the requested class. After unbind every field is null, so
 * any code that touches these views must run before unbind is called.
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

/**
 * The held target is the only state. It is non-null from construction until the first unbind call.
 */
public class MallTMDetailActivity_ViewBinding implements Unbinder {
  private MallTMDetailActivity target;

  @UiThread
  public MallTMDetailActivity_ViewBinding(MallTMDetailActivity target) {
    // Uses the window's decor view as the root, so ids resolve across the whole window. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallTMDetailActivity_ViewBinding(MallTMDetailActivity target, View source) {
    // The target is stored before the lookups so that unbind can later clear these same fields.
    this.target = target;

    // The quoted text only names the field in the error raised when the view is missing or has
    // another type.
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
    // The procedure list is bound as a plain RecyclerView, and its adapter and layout manager are
    // left to the activity.
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvAddCollection = Utils.findRequiredViewAsType(source, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    // rlMessage is the only layout container bound here. Apart from the image and the list, every
    // other field is a TextView.
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvViewCertificate = Utils.findRequiredViewAsType(source, R.id.tv_view_certificate, "field 'tvViewCertificate'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the instance field can be cleared first. A second unbind
    // call then finds null and throws instead of running again.
    MallTMDetailActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of this layout.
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
  }
}
