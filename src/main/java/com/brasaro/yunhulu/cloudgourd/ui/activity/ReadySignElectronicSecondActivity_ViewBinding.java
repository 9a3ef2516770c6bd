/*
 * Looks up the views of the second signing screen by resource id and stores them in the activity's
 * fields. These are three EditText fields, TextViews for the tvA* details, the contract title and
 * content, a WebView, two SimpleDraweeView images with their date labels, and the action buttons.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind nulls every field once and refuses a second call.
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

public class ReadySignElectronicSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set while bindings are active. unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private ReadySignElectronicSecondActivity target;

  @UiThread
  public ReadySignElectronicSecondActivity_ViewBinding(ReadySignElectronicSecondActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadySignElectronicSecondActivity_ViewBinding(ReadySignElectronicSecondActivity target,
      View source) {
    this.target = target;

    // Every lookup here is required. A missing id or a wrong view type throws, and the message
    // quotes the field name.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The tvA* fields are bound as read-only TextViews, unlike the three EditText fields above.
    target.tvAName = Utils.findRequiredViewAsType(source, R.id.tv_a_name, "field 'tvAName'", TextView.class);
    target.tvAAddress = Utils.findRequiredViewAsType(source, R.id.tv_a_address, "field 'tvAAddress'", TextView.class);
    target.tvAPhone = Utils.findRequiredViewAsType(source, R.id.tv_a_phone, "field 'tvAPhone'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    // The contract content view is bound as a WebView, while tvContent below is a plain TextView.
    target.wvContractContent = Utils.findRequiredViewAsType(source, R.id.wv_contract_content, "field 'wvContractContent'", WebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // SimpleDraweeView comes from Fresco's drawee package. The activity must therefore have Fresco
    // initialized before this layout inflates.
    target.sdvSignA = Utils.findRequiredViewAsType(source, R.id.sdv_sign_a, "field 'sdvSignA'", SimpleDraweeView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.sdvSignB = Utils.findRequiredViewAsType(source, R.id.sdv_sign_b, "field 'sdvSignB'", SimpleDraweeView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSaveContract = Utils.findRequiredViewAsType(source, R.id.tv_save_contract, "field 'tvSaveContract'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvCreateContract = Utils.findRequiredViewAsType(source, R.id.tv_create_contract, "field 'tvCreateContract'", TextView.class);
    // tvA* ids such as tv_a_send appear only on this screen; the first screen binds tv_b_* ids
    // instead.
    target.tvASend = Utils.findRequiredViewAsType(source, R.id.tv_a_send, "field 'tvASend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadySignElectronicSecondActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so a repeated call fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings end.
    target.etName = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvAName = null;
    target.tvAAddress = null;
    target.tvAPhone = null;
    target.tvContractName = null;
    target.wvContractContent = null;
    target.tvContent = null;
    target.sdvSignA = null;
    target.tvDate1 = null;
    target.sdvSignB = null;
    target.tvDate2 = null;
    target.tvSubmit = null;
    target.tvSaveContract = null;
    target.tvReject = null;
    target.tvSend = null;
    target.tvCreateContract = null;
    target.tvASend = null;
  }
}
