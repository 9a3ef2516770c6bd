/*
 * Connects the activity's twelve view fields to views found by id in a given source view, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches any supplied view. unbind may succeed once per binding
 * object.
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

public class SignElectronicContractActivity_ViewBinding implements Unbinder {
    private SignElectronicContractActivity target;

    @UiThread
    public SignElectronicContractActivity_ViewBinding(SignElectronicContractActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignElectronicContractActivity_ViewBinding(SignElectronicContractActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of a different type throws, naming the
        // field in the message.
        target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
        target.wvContractContent = Utils.findRequiredViewAsType(source, R.id.wv_contract_content, "field 'wvContractContent'", WebView.class);
        target.etFirstParty = Utils.findRequiredViewAsType(source, R.id.et_first_party, "field 'etFirstParty'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", SimpleDraweeView.class);
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvAddSign = Utils.findRequiredViewAsType(source, R.id.tv_add_sign, "field 'tvAddSign'", TextView.class);
        target.tvChangeSign = Utils.findRequiredViewAsType(source, R.id.tv_change_sign, "field 'tvChangeSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignElectronicContractActivity target = this.target;
        // A second unbind call throws here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any later use of them
        // in the activity hits null.
        target.tvContractName = null;
        target.wvContractContent = null;
        target.etFirstParty = null;
        target.etAddress = null;
        target.etPhone = null;
        target.ivSign = null;
        target.tvDate1 = null;
        target.tvDate2 = null;
        target.tvContent = null;
        target.tvSubmit = null;
        target.tvAddSign = null;
        target.tvChangeSign = null;
    }
}
