/*
 * Connects each view field of TMEntrustedPurchaseDetailActivity to its widget and later
 * disconnects them. Constructing a binding looks up every id under a root view and assigns the
 * cast result to the matching package-visible field of the activity. unbind drops the activity
 * reference and sets each of those fields back to null. A binding is released once: a second
 * unbind fails.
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

public class TMEntrustedPurchaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private TMEntrustedPurchaseDetailActivity target;

    @UiThread
    public TMEntrustedPurchaseDetailActivity_ViewBinding(TMEntrustedPurchaseDetailActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the content
        // view must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TMEntrustedPurchaseDetailActivity_ViewBinding(TMEntrustedPurchaseDetailActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. The
        // quoted field name only labels the error that ButterKnife raises when the id is missing
        // or has the wrong type. Every binding here is required, so a layout lacking any of these
        // ids fails at bind time instead of leaving a null field.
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
        // Only the fields are assigned here; the click listeners on tvTitle and rlMessage are
        // attached by the activity itself in initView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        target.tvViewCertificate = Utils.findRequiredViewAsType(source, R.id.tv_view_certificate, "field 'tvViewCertificate'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TMEntrustedPurchaseDetailActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so each
        // binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first; the local copy is then used to clear the
        // activity's fields.
        this.target = null;

        // After this point every bound field of the activity is null, so the activity must not
        // touch these views once unbind has run.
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
        target.tvTitle = null;
        target.rlMessage = null;
        target.tvViewCertificate = null;
        target.tvStatusName = null;
        target.tvMessageCount = null;
    }
}
