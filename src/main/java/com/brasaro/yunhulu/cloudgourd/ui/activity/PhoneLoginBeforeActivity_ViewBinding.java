/*
 * Binds six views of PhoneLoginBeforeActivity's layout into its fields and clears those fields
 * again in unbind. The one-argument constructor passes the window's decor view as the search root
 * to the two-argument constructor, which does the lookups. Each lookup fails when the id is
 * missing or the view has the wrong type, so the layout must contain all six ids.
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

public class PhoneLoginBeforeActivity_ViewBinding implements Unbinder {
  private PhoneLoginBeforeActivity target;

  @UiThread
  public PhoneLoginBeforeActivity_ViewBinding(PhoneLoginBeforeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginBeforeActivity_ViewBinding(PhoneLoginBeforeActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the view cannot be found
    // or cast.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.tvPswLogin = Utils.findRequiredViewAsType(source, R.id.tv_psw_login, "field 'tvPswLogin'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginBeforeActivity target = this.target;
    // The target reference is dropped on the first call, so a second unbind call throws here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.tvPswLogin = null;
    target.tvLogin = null;
    target.ivback = null;
    target.ivClose = null;
    target.tvPrivacyPolicy = null;
  }
}
