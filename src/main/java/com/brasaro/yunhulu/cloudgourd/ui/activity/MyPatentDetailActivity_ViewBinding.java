/*
 * Looks up twenty views in a patent-detail activity's layout and stores each in a field of that
 * activity, then sets those same fields back to null on unbind. The constructor fills every field,
 * and the binding holds the activity until unbind releases it. Unbind may run only once. Each
 * lookup goes through ButterKnife's Utils, so a missing id or a view of the wrong class stops
 * construction with an exception.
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

public class MyPatentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks for null to detect a
     * repeated call.
     */
    private MyPatentDetailActivity target;

    @UiThread
    public MyPatentDetailActivity_ViewBinding(MyPatentDetailActivity target) {
        // Searches from the window's decor view, so the activity must already have set its content
        // view or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPatentDetailActivity_ViewBinding(MyPatentDetailActivity target, View source) {
        this.target = target;

        // Finds the view by id under source and casts it to the given class. The quoted text names
        // the field in the exception raised when the id is absent or the view has another type.
        // For example, if tv_status held an ImageView, construction would fail here.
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
        target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
        target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
        target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
        target.rlOpenAnnualFee = Utils.findRequiredViewAsType(source, R.id.rl_open_annual_fee, "field 'rlOpenAnnualFee'", RelativeLayout.class);
        target.rlAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.rl_annual_fee_info, "field 'rlAnnualFeeInfo'", RelativeLayout.class);
        target.tvPayAnnualFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_annual_fee, "field 'tvPayAnnualFee'", TextView.class);
        target.tvAddToSale = Utils.findRequiredViewAsType(source, R.id.tv_add_to_sale, "field 'tvAddToSale'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local because it is cleared before the views are.
        MyPatentDetailActivity target = this.target;
        // A second call finds the field already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor field for field; a view added above needs a matching null here.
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
