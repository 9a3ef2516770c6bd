/*
 * Fills CompleteInformationActivity's eight view fields from a root view and clears them on
 * unbind. The short constructor uses the activity window's decor view as the root. Each lookup
 * requires its id and type and names the field in any error. unbind nulls the fields and its own
 * target, so a second call throws.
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

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    // Requires setContentView to have run so that all the ids are present in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the field's type, rather
    // than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationActivity target = this.target;
    // Guards against releasing twice; later calls throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later callback touching them would
    // fail.
    target.tvTitle = null;
    target.tvName = null;
    target.etName = null;
    target.tvCompany = null;
    target.etCompany = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.tvSubmit = null;
  }
}
