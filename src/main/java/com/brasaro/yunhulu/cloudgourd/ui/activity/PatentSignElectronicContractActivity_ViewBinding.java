/*
 * Butter Knife binding for the activity: it looks up each annotated view by id under a root view
 * and assigns it to the matching activity field, and unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView has installed the layout.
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

public class PatentSignElectronicContractActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private PatentSignElectronicContractActivity target;

  @UiThread
  public PatentSignElectronicContractActivity_ViewBinding(
      PatentSignElectronicContractActivity target) {
    // Searches the whole window, so it finds any of the listed ids in the layout set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentSignElectronicContractActivity_ViewBinding(
      PatentSignElectronicContractActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or has an incompatible type, so a layout change that drops one of these views fails
    // at bind time rather than later.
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
    PatentSignElectronicContractActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
