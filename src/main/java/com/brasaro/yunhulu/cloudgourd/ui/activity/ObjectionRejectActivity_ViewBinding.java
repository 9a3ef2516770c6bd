/*
 * Assigns ObjectionRejectActivity's submit button and reason field from a view tree, and clears
 * them again on unbind so the activity no longer holds the views.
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

public class ObjectionRejectActivity_ViewBinding implements Unbinder {
  private ObjectionRejectActivity target;

  @UiThread
  public ObjectionRejectActivity_ViewBinding(ObjectionRejectActivity target) {
    // Uses the window's decor view as the search root, so both ids must appear in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionRejectActivity_ViewBinding(ObjectionRejectActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type makes this lookup throw rather than leave the
    // field null.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etObjectionReject = Utils.findRequiredViewAsType(source, R.id.et_objection_reject, "field 'etObjectionReject'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionRejectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the null check and throws.
    this.target = null;

    target.tvSubmit = null;
    target.etObjectionReject = null;
  }
}
