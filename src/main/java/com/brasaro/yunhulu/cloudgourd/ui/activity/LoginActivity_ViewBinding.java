/*
 * Connects LoginActivity's annotated view fields to the views in its layout and releases them
 * again. Each lookup finds a view by id and checks its type. If the view is absent, the lookup
 * throws, and the quoted field name goes into the message. The link with id tv_register is not
 * bound here; the activity finds it itself. unbind nulls the same eight fields.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view holds the whole window content, so this works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    target.tvRegisterNewAccount = Utils.findRequiredViewAsType(source, R.id.tv_register_new_account, "field 'tvRegisterNewAccount'", TextView.class);
    target.tvForgetPassWord = Utils.findRequiredViewAsType(source, R.id.tv_forget_pass_word, "field 'tvForgetPassWord'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvUserPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_policy, "field 'tvUserPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the exception above instead of
    // nulling the fields again.
    this.target = null;

    target.ivBack = null;
    target.etPhoneNumber = null;
    target.etPassWord = null;
    target.tvRegisterNewAccount = null;
    target.tvForgetPassWord = null;
    target.tvLogin = null;
    target.tvPrivacyPolicy = null;
    target.tvUserPolicy = null;
  }
}
