/*
 * Binds CluesActivity's submit button and condition text box from its layout and clears them in
 * unbind. The constructor must run after the layout is set, and unbind may run only once.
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
 * Binds the clue form (text box and submit button) into CluesActivity.
 */
public class CluesActivity_ViewBinding implements Unbinder {
  private CluesActivity target;

  @UiThread
  public CluesActivity_ViewBinding(CluesActivity target) {
    // Looks the ids up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CluesActivity_ViewBinding(CluesActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CluesActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.etCondition = null;
  }
}
