/*
 * Wires the two password fields and the submit button of SetSignaturePasswordActivity from the
 * layout and clears them in unbind. When only the activity is given, the window's decor view is
 * searched. Each lookup requires a view of the expected type at its id.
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

public class SetSignaturePasswordActivity_ViewBinding implements Unbinder {
  private SetSignaturePasswordActivity target;

  @UiThread
  public SetSignaturePasswordActivity_ViewBinding(SetSignaturePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSignaturePasswordActivity_ViewBinding(SetSignaturePasswordActivity target, View source) {
    this.target = target;

    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    target.etConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass_word, "field 'etConfirmPassWord'", EditText.class);
    target.tvSetSignaturePwd = Utils.findRequiredViewAsType(source, R.id.tv_set_signature_pwd, "field 'tvSetSignaturePwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSignaturePasswordActivity target = this.target;
    // Throws on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassWord = null;
    target.etConfirmPassWord = null;
    target.tvSetSignaturePwd = null;
  }
}
