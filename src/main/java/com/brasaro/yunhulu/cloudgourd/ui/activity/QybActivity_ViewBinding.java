/*
 * Binds the five menu TextViews of QybActivity to views looked up by id, and clears them again.
 * The constructor casts each found view to TextView and throws if one is missing. unbind nulls all
 * five fields and may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class QybActivity_ViewBinding implements Unbinder {
  private QybActivity target;

  @UiThread
  public QybActivity_ViewBinding(QybActivity target) {
    // The lookup runs over the window's decor view, so setContentView must come before this
    // constructor, as QybActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QybActivity_ViewBinding(QybActivity target, View source) {
    this.target = target;

    target.tvReadySignContract = Utils.findRequiredViewAsType(source, R.id.tv_ready_sign_contract, "field 'tvReadySignContract'", TextView.class);
    target.tvSignedContract = Utils.findRequiredViewAsType(source, R.id.tv_signed_contract, "field 'tvSignedContract'", TextView.class);
    target.tvSignatureManage = Utils.findRequiredViewAsType(source, R.id.tv_signature_manage, "field 'tvSignatureManage'", TextView.class);
    target.tvSignaturePassword = Utils.findRequiredViewAsType(source, R.id.tv_signature_password, "field 'tvSignaturePassword'", TextView.class);
    target.tvContractModel = Utils.findRequiredViewAsType(source, R.id.tv_contract_model, "field 'tvContractModel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QybActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadySignContract = null;
    target.tvSignedContract = null;
    target.tvSignatureManage = null;
    target.tvSignaturePassword = null;
    target.tvContractModel = null;
  }
}
