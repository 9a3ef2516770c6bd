/*
 * Binds the address field and clear icon of ModifyAddressActivity by id, failing at bind time if
 * either view is missing or of the wrong type; unbind clears them.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target, View source) {
    this.target = target;

    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivTextClose = Utils.findRequiredViewAsType(source, R.id.iv_text_close, "field 'ivTextClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be touched.
    target.etAddress = null;
    target.ivTextClose = null;
  }
}
