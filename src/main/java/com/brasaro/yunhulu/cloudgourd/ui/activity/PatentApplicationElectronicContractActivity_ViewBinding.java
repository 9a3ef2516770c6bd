/*
 * Connects the activity's annotated view fields to views in a layout, looking each one up by id.
 * unbind clears them all. Both constructors must run on the UI thread, and unbind may run only
 * once per instance.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentApplicationElectronicContractActivity_ViewBinding implements Unbinder {
    private PatentApplicationElectronicContractActivity target;

    @UiThread
    public PatentApplicationElectronicContractActivity_ViewBinding(PatentApplicationElectronicContractActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentApplicationElectronicContractActivity_ViewBinding(PatentApplicationElectronicContractActivity target, View source) {
        this.target = target;

        // Each lookup casts to the declared type, and the quoted field name identifies which field
        // failed if the id is missing or the view has a different type.
        target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
        target.wvContractContent = Utils.findRequiredViewAsType(source, R.id.wv_contract_content, "field 'wvContractContent'", WebView.class);
        target.etFirstParty = Utils.findRequiredViewAsType(source, R.id.et_first_party, "field 'etFirstParty'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", SimpleDraweeView.class);
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentApplicationElectronicContractActivity target = this.target;
        // target is set to null after the first unbind, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views; any use of them after
        // this point sees null.
        target.tvContractName = null;
        target.wvContractContent = null;
        target.etFirstParty = null;
        target.etAddress = null;
        target.etPhone = null;
        target.ivSign = null;
        target.tvDate1 = null;
        target.tvDate2 = null;
        target.tvSubmit = null;
        target.tvContent = null;
    }
}
