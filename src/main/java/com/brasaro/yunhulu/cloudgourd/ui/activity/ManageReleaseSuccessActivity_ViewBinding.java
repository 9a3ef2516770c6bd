/*
 * Connects the four ManageReleaseSuccessActivity text views to their layout ids and clears them on
 * unbind. Lookups search the window's decor view unless another root is passed, and each fails if
 * its id is missing or the view is not a TextView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ManageReleaseSuccessActivity_ViewBinding implements Unbinder {
  private ManageReleaseSuccessActivity target;

  @UiThread
  public ManageReleaseSuccessActivity_ViewBinding(ManageReleaseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageReleaseSuccessActivity_ViewBinding(ManageReleaseSuccessActivity target, View
          source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvSetMessage = Utils.findRequiredViewAsType(source, R.id.tv_set_message, "field 'tvSetMessage'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views, so a repeated unbind finds null and throws.
    ManageReleaseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields, leaving the activity with no references to the views of this layout.
    target.tvBack = null;
    target.tvSuccess = null;
    target.tvSetMessage = null;
    target.tvInfo = null;
  }
}
