/*
 * Binds the twenty views of MyVipPatentDetailActivity's layout to its fields, and clears them
 * again in unbind. Each view is found by resource id under a root view and cast to its declared
 * type. A missing or mistyped view fails at bind time rather than later.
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

/**
 * A binding object holds the activity from construction until unbind. After that it holds nothing,
 * and a second unbind is rejected.
 */
public class MyVipPatentDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null while bindings are live. unbind sets it to null and uses that as its
     * already-cleared marker.
     */
    private MyVipPatentDetailActivity target;

    @UiThread
    public MyVipPatentDetailActivity_ViewBinding(MyVipPatentDetailActivity target) {
        // The activity's window decor view is used as the search root, so every id below must be
        // somewhere in the content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for each id. The activity's fields are written in the
     * order shown, each lookup being independent of the others.
     */
    @UiThread
    public MyVipPatentDetailActivity_ViewBinding(MyVipPatentDetailActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the quoted
        // field if the id is absent or the view is not of the requested class.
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
        // This field is typed as a RecyclerView, unlike the TextView and layout fields around it,
        // so the view with this id must be a RecyclerView subclass.
        target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
        target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
        target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
        target.rlOpenAnnualFee = Utils.findRequiredViewAsType(source, R.id.rl_open_annual_fee, "field 'rlOpenAnnualFee'", RelativeLayout.class);
        target.rlAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.rl_annual_fee_info, "field 'rlAnnualFeeInfo'", RelativeLayout.class);
        target.tvPayAnnualFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_annual_fee, "field 'tvPayAnnualFee'", TextView.class);
        // This is the last required view; if any earlier lookup threw, fields from that point on
        // are left unassigned.
        target.tvAddToSale = Utils.findRequiredViewAsType(source, R.id.tv_add_to_sale, "field 'tvAddToSale'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVipPatentDetailActivity target = this.target;
        // A second call, or a call after clearing, throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even a failure below leaves
        // the binding marked as cleared.
        this.target = null;

        // Nulling each view field lets the activity drop its view references once the layout is
        // gone.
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
        target.rvAnnualFee = null;
        target.tvReduction = null;
        target.tvAgent = null;
        target.llInfo = null;
        target.tvAnnualFeeInfo = null;
        target.rlOpenAnnualFee = null;
        target.rlAnnualFeeInfo = null;
        target.tvPayAnnualFee = null;
        target.tvAddToSale = null;
    }
}
