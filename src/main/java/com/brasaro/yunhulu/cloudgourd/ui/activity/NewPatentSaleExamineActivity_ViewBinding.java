/*
 * This class connects NewPatentSaleExamineActivity to the views in its layout. The constructor
 * looks up five ids under a root view and assigns each typed view to a field of the activity.
 * unbind later clears those fields again, and it can run only once.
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

public class NewPatentSaleExamineActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind, which is how a second unbind call is detected.
   */
  private NewPatentSaleExamineActivity target;

  @UiThread
  public NewPatentSaleExamineActivity_ViewBinding(NewPatentSaleExamineActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatentSaleExamineActivity_ViewBinding(NewPatentSaleExamineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires each id to be present with the stated view type. The quoted
    // field name is the label it uses if that check fails.
    target.sdvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.sdv_registration_certificate, "field 'sdvRegistrationCertificate'", SimpleDraweeView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.tv_registration_certificate, "field 'tvRegistrationCertificate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentSaleExamineActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.sdvRegistrationCertificate = null;
    target.tvRemind = null;
    target.etExpectPrice = null;
    target.tvSubmit = null;
    target.tvRegistrationCertificate = null;
  }
}
