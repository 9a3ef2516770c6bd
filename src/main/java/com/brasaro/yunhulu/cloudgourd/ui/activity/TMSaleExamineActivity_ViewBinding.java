/*
 * Binds the sale-listing activity's certificate image, reminder text, price field and submit
 * button from a root view, and unbind nulls them again. The one-argument form searches the
 * window's decor view, and a second unbind throws IllegalStateException.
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

public class TMSaleExamineActivity_ViewBinding implements Unbinder {
  private TMSaleExamineActivity target;

  @UiThread
  public TMSaleExamineActivity_ViewBinding(TMSaleExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TMSaleExamineActivity_ViewBinding(TMSaleExamineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, and the error names the
    // quoted field.
    target.sdvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.sdv_registration_certificate, "field 'sdvRegistrationCertificate'", SimpleDraweeView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TMSaleExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind fail at once.
    this.target = null;

    target.sdvRegistrationCertificate = null;
    target.tvRemind = null;
    target.etExpectPrice = null;
    target.tvSubmit = null;
  }
}
