/*
 * Connects each view field of MadridRegisterActivity to the view with the matching id, and clears
 * those fields again on unbind. The single-argument constructor searches the activity window's
 * decor view; the two-argument one searches any given root. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when a view is missing or of the wrong type and names
 * the field from the given string. unbind may run only once: it drops the target first, so a
 * second call throws.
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

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;

public class MadridRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private MadridRegisterActivity target;

    @UiThread
    public MadridRegisterActivity_ViewBinding(MadridRegisterActivity target) {
        // Searching the decor view finds ids anywhere in the window's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MadridRegisterActivity_ViewBinding(MadridRegisterActivity target, View source) {
        this.target = target;

        // Every binding here is required: a layout missing any of these ids makes construction
        // fail before the activity's own setup uses any view.
        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
        target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        target.cbtType1 = Utils.findRequiredViewAsType(source, R.id.cbt_type1, "field 'cbtType1'", ChoiceBackgroundText.class);
        target.cbtType2 = Utils.findRequiredViewAsType(source, R.id.cbt_type2, "field 'cbtType2'", ChoiceBackgroundText.class);
        target.rlInternationalClassify = Utils.findRequiredViewAsType(source, R.id.rl_international_classify, "field 'rlInternationalClassify'", RelativeLayout.class);
        target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
        target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'tvApplication'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvBasicRegister = Utils.findRequiredViewAsType(source, R.id.tv_basic_register, "field 'tvBasicRegister'", TextView.class);
        target.tvSupplementRegister = Utils.findRequiredViewAsType(source, R.id.tv_supplement_register, "field 'tvSupplementRegister'", TextView.class);
        target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tvExchangeRate'", TextView.class);
        target.tvAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_agency_fee, "field 'tvAgencyFee'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // later call sees null and throws.
        MadridRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view reference so the activity no longer holds the old views; using any of
        // them afterwards gives a NullPointerException.
        target.rvCountry = null;
        target.rlCountry = null;
        target.cbtType1 = null;
        target.cbtType2 = null;
        target.rlInternationalClassify = null;
        target.tvCustomService = null;
        target.tvApplication = null;
        target.tvRemind = null;
        target.tvBasicRegister = null;
        target.tvSupplementRegister = null;
        target.tvExchangeRate = null;
        target.tvAgencyFee = null;
        target.tvTotalPrice = null;
        target.tvInternationalClassify = null;
    }
}
