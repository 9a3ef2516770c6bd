/*
 * This class binds the four views of NewTMSaleExamineActivity by id. The constructor finds each
 * view under a root and assigns it to the activity's field. unbind nulls those fields and refuses
 * a second call.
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

public class NewTMSaleExamineActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null so that a repeated unbind can be detected.
   */
  private NewTMSaleExamineActivity target;

  @UiThread
  public NewTMSaleExamineActivity_ViewBinding(NewTMSaleExamineActivity target) {
    // This overload searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTMSaleExamineActivity_ViewBinding(NewTMSaleExamineActivity target, View source) {
    this.target = target;

    // Each id must exist with a matching type. The quoted field name only labels the error if it
    // does not.
    target.sdvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.sdv_registration_certificate, "field 'sdvRegistrationCertificate'", SimpleDraweeView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTMSaleExamineActivity target = this.target;
    // Calling unbind again after bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This releases the activity's view references.
    target.sdvRegistrationCertificate = null;
    target.tvRemind = null;
    target.etExpectPrice = null;
    target.tvSubmit = null;
  }
}
