/*
 * Looks up the six views of AppInviteCodeActivity by resource id and assigns them to its fields,
 * and unbind clears them again. Lookups fail at bind time if any view is missing or has the wrong
 * type.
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

public class AppInviteCodeActivity_ViewBinding implements Unbinder {
  private AppInviteCodeActivity target;

  @UiThread
  public AppInviteCodeActivity_ViewBinding(AppInviteCodeActivity target) {
    // With no explicit source view, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppInviteCodeActivity_ViewBinding(AppInviteCodeActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is absent or
    // not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etApplicationReason = Utils.findRequiredViewAsType(source, R.id.et_application_reason, "field 'etApplicationReason'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInviteCodeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the activity is no longer held by
    // this binding.
    this.target = null;

    target.etName = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.etApplicationReason = null;
    target.tvTextLength = null;
    target.tvSubmit = null;
  }
}
