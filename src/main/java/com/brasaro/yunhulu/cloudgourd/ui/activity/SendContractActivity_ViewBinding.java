/*
 * Looks up the recipient phone field and the submit button, from the given source or from the
 * activity's decor view, and stores them in SendContractActivity. A missing id or a wrong view
 * type fails with the quoted field name. unbind() nulls both fields and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Binds the recipient field and the submit button into SendContractActivity and clears them again
 * in unbind().
 */
public class SendContractActivity_ViewBinding implements Unbinder {
  private SendContractActivity target;

  @UiThread
  public SendContractActivity_ViewBinding(SendContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendContractActivity_ViewBinding(SendContractActivity target, View source) {
    // The target is stored first so unbind() can reach it later.
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvSubmit = null;
  }
}
