/*
 * Wires the child-country row holder to its views. The constructor looks up each of the seven
 * views in the inflated row by resource id and stores it in the holder's matching field. unbind
 * later drops those references. ButterKnife.bind in the holder's constructor creates this object,
 * so the lookups run once per created holder and not on every bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PCTCountryChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value is how a repeated
     * unbind is detected.
     */
    private PCTCountryChildAdapter.ViewHolder target;

    @UiThread
    public PCTCountryChildAdapter$ViewHolder_ViewBinding(PCTCountryChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the layout lacks the id or the
        // view has a different type, so the row layout must keep all seven ids. Note that tvAddFee
        // reads tv_second_fee.
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
        target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_second_fee, "field 'tvAddFee'", TextView.class);
        target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.rvCountryChild = Utils.findRequiredViewAsType(source, R.id.rv_country_child, "field 'rvCountryChild'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PCTCountryChildAdapter.ViewHolder target = this.target;
        // The field is copied to a local and then nulled, so a second unbind throws instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountry = null;
        target.ivOpen = null;
        target.tvFirstFee = null;
        target.tvAddFee = null;
        target.cbChoice = null;
        target.llLayout = null;
        target.rvCountryChild = null;
    }
}
