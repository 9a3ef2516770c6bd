/*
 * Wires the six views of SetPassWordActivity from the layout into its fields and clears them
 * again. The one-argument constructor uses the activity window's decor view as the root to search.
 * Each lookup requires a view of the expected type at its id, and the string passed names the
 * field in ButterKnife's error message. unbind nulls every field and can run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    target.etConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass_word, "field 'etConfirmPassWord'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  /**
   * CallSuper means any override must still call this method so the fields get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetPassWordActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSkip = null;
    target.etPassWord = null;
    target.etConfirmPassWord = null;
    target.etInviteCode = null;
    target.tvRegister = null;
  }
}
