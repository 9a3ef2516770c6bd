/*
 * Connects PatentSaleExamineActivity's view fields to the views with matching ids in a layout and
 * clears them again in unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any given root.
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

public class PatentSaleExamineActivity_ViewBinding implements Unbinder {
  private PatentSaleExamineActivity target;

  @UiThread
  public PatentSaleExamineActivity_ViewBinding(PatentSaleExamineActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentSaleExamineActivity_ViewBinding(PatentSaleExamineActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // field name only appears in the error raised when the id is missing or the type does not
    // match.
    target.sdvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.sdv_registration_certificate, "field 'sdvRegistrationCertificate'", SimpleDraweeView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvRegistrationCertificate = Utils
        .findRequiredViewAsType(source, R.id.tv_registration_certificate, "field 'tvRegistrationCertificate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentSaleExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the null check above
    // instead of clearing twice.
    this.target = null;

    target.sdvRegistrationCertificate = null;
    target.tvRemind = null;
    target.etExpectPrice = null;
    target.tvSubmit = null;
    target.tvRegistrationCertificate = null;
  }
}
