/*
 * Binds the activity's ten annotated view fields by looking up each id under a root view and
 * casting it to the declared type, and releases them again on unbind. It must be constructed after
 * setContentView, since the lookups need the inflated layout.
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

public class PatentServiceElectronicContractActivity_ViewBinding implements Unbinder {
  private PatentServiceElectronicContractActivity target;

  @UiThread
  public PatentServiceElectronicContractActivity_ViewBinding(
      PatentServiceElectronicContractActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentServiceElectronicContractActivity_ViewBinding(
      PatentServiceElectronicContractActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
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
    PatentServiceElectronicContractActivity target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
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
