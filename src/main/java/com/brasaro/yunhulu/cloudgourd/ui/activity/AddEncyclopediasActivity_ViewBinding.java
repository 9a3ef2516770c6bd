/*
 * Fills AddEncyclopediasActivity's four annotated view fields by id and clears them again on
 * unbind.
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

public class AddEncyclopediasActivity_ViewBinding implements Unbinder {
  private AddEncyclopediasActivity target;

  @UiThread
  public AddEncyclopediasActivity_ViewBinding(AddEncyclopediasActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEncyclopediasActivity_ViewBinding(AddEncyclopediasActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails, and the quoted field name
    // appears in the error.
    target.tvEncyclopediasId = Utils.findRequiredViewAsType(source, R.id.tv_encyclopedias_id, "field 'tvEncyclopediasId'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEncyclopediasActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEncyclopediasId = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etContent = null;
  }
}
