/*
 * Binds the nickname EditText, the clear icon and the length label of ModifyNickNameActivity, then
 * nulls all three in unbind().
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(). While it is null, unbind() throws
   * IllegalStateException.
   */
  private ModifyNickNameActivity target;

  @UiThread
  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target, View source) {
    this.target = target;

    // Each id must exist with the given class: et_nick_name as EditText, iv_text_close as
    // ImageView, tv_text_length as TextView.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.ivTextClose = Utils.findRequiredViewAsType(source, R.id.iv_text_close, "field 'ivTextClose'", ImageView.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.ivTextClose = null;
    target.tvTextLength = null;
  }
}
