/*
 * Fills WriteClaimInfoActivity's annotated view fields from its layout and clears them again. The
 * one-argument constructor searches the whole window, and the two-argument one looks up each id
 * under the given root. unbind drops the activity reference and nulls every field, so it may run
 * only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class WriteClaimInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private WriteClaimInfoActivity target;

  @UiThread
  public WriteClaimInfoActivity_ViewBinding(WriteClaimInfoActivity target) {
    // The decor view is the root of the whole window, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteClaimInfoActivity_ViewBinding(WriteClaimInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view is another type, and the
    // quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSendVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.sdvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.sdv_business_license, "field 'sdvBusinessLicense'", SimpleDraweeView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteClaimInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any later use of them throws a
    // NullPointerException.
    target.etName = null;
    target.etPhone = null;
    target.tvSendVerificationCode = null;
    target.etVerificationCode = null;
    target.etEmail = null;
    target.sdvBusinessLicense = null;
    target.tvRemind = null;
    target.tvServiceAgreement = null;
    target.tvSubmit = null;
  }
}
