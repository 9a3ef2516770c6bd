/*
 * Connects JoinActivity's rlJoin field to the view with id rl_join, searching the window's decor
 * view when no root is given. unbind nulls the field, and a second unbind throws
 * IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target, View source) {
    this.target = target;

    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlJoin = null;
  }
}
