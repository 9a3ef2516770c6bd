/*
 * Binds and clears the single view field of UserServiceAgreementActivity. Construction looks up
 * rl_privacy_policy under the given root, which defaults to the window's decor view, and assigns
 * it. unbind nulls the field once and throws if called again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class UserServiceAgreementActivity_ViewBinding implements Unbinder {
  private UserServiceAgreementActivity target;

  @UiThread
  public UserServiceAgreementActivity_ViewBinding(UserServiceAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceAgreementActivity_ViewBinding(UserServiceAgreementActivity target, View source) {
    this.target = target;

    // Throws and names 'rlPrivacyPolicy' if the id is missing or is not a RelativeLayout.
    target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPrivacyPolicy = null;
  }
}
