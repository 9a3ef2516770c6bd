/*
 * Binds the ten views of the single country register layout onto the fields of a
 * SingleCountryRegisterActivity and clears them again on unbind. The constructor must run after
 * the activity's layout is set, and unbind may run only once per binding.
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

import com.brasaro.yunhulu.cloudgourd.R;

public class SingleCountryRegisterActivity_ViewBinding implements Unbinder {
    private SingleCountryRegisterActivity target;

    /**
     * Looks up views under the window's decor view, so it only works after the activity's layout
     * has been set.
     */
    @UiThread
    public SingleCountryRegisterActivity_ViewBinding(SingleCountryRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from the layout or the view is not of the stated
     * class, naming the field in the message.
     */
    @UiThread
    public SingleCountryRegisterActivity_ViewBinding(SingleCountryRegisterActivity target, View source) {
        this.target = target;

        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
        target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        target.rlInternationalClassify = Utils.findRequiredViewAsType(source, R.id.rl_international_classify, "field 'rlInternationalClassify'", RelativeLayout.class);
        target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
        target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'tvApplication'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
        target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
        target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tvAddFee'", TextView.class);
        target.tvSingleCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_single_country_fee, "field 'tvSingleCountryFee'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleCountryRegisterActivity target = this.target;
        // A second unbind throws here, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor's assignments one for one; keep both lists in step when a view
        // is added, or the activity keeps referring to it.
        target.rvCountry = null;
        target.rlCountry = null;
        target.rlInternationalClassify = null;
        target.tvCustomService = null;
        target.tvApplication = null;
        target.tvTotalPrice = null;
        target.tvInternationalClassify = null;
        target.tvFirstFee = null;
        target.tvAddFee = null;
        target.tvSingleCountryFee = null;
    }
}
