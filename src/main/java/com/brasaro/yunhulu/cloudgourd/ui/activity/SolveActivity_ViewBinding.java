/*
 * Binds the condition text box (et_condition) to etCondition and tv_submit to tvSubmit in
 * SolveActivity, searching the decor view by default. unbind() releases both views and the
 * activity, and calling it twice throws IllegalStateException.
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

/**
 * Binds the solution form (text box and submit button) into SolveActivity.
 */
public class SolveActivity_ViewBinding implements Unbinder {
  private SolveActivity target;

  @UiThread
  public SolveActivity_ViewBinding(SolveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolveActivity_ViewBinding(SolveActivity target, View source) {
    this.target = target;

    // Both lookups fail with the quoted field name if the id is missing from the source view.
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCondition = null;
    target.tvSubmit = null;
  }
}
