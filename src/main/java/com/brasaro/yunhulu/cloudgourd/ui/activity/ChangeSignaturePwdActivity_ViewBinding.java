/*
 * Binds the five annotated view fields of the signature-password activity by id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * the layout is set. Each required lookup throws an IllegalStateException naming its field when
 * the id is missing or the view has another type.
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

public class ChangeSignaturePwdActivity_ViewBinding implements Unbinder {
  private ChangeSignaturePwdActivity target;

  @UiThread
  public ChangeSignaturePwdActivity_ViewBinding(ChangeSignaturePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignaturePwdActivity_ViewBinding(ChangeSignaturePwdActivity target, View source) {
    this.target = target;

    target.etOldPassWord = Utils.findRequiredViewAsType(source, R.id.et_old_pass_word, "field 'etOldPassWord'", EditText.class);
    target.etNewPassWord = Utils.findRequiredViewAsType(source, R.id.et_new_pass_word, "field 'etNewPassWord'", EditText.class);
    target.etConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass_word, "field 'etConfirmPassWord'", EditText.class);
    target.tvForgetPassWord = Utils.findRequiredViewAsType(source, R.id.tv_forget_pass_word, "field 'tvForgetPassWord'", TextView.class);
    target.tvConfirmChange = Utils.findRequiredViewAsType(source, R.id.tv_confirm_change, "field 'tvConfirmChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a repeated unbind throw. Afterwards the activity's text
    // watchers and click handler would reach null fields if they ran.
    ChangeSignaturePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassWord = null;
    target.etNewPassWord = null;
    target.etConfirmPassWord = null;
    target.tvForgetPassWord = null;
    target.tvConfirmChange = null;
  }
}
