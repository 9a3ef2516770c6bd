/*
 * Assigns the two action buttons of the success screen, tv_go_manage and tv_add, to
 * OperationSuccessActivity and nulls them in unbind(). Lookups search the decor view unless
 * another source view is passed. A missing id fails with the quoted field name.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OperationSuccessActivity_ViewBinding implements Unbinder {
  private OperationSuccessActivity target;

  @UiThread
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target, View source) {
    this.target = target;

    target.tvGoManage = Utils.findRequiredViewAsType(source, R.id.tv_go_manage, "field 'tvGoManage'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationSuccessActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoManage = null;
    target.tvAdd = null;
  }
}
