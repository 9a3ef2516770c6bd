/*
 * Finds BuyMallSuccessActivity's back icon, message area and text view by id and stores them in
 * the activity's fields. On unbind it sets those fields back to null. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root view it is given.
 * Both must run on the UI thread.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class BuyMallSuccessActivity_ViewBinding implements Unbinder {
  private BuyMallSuccessActivity target;

  @UiThread
  public BuyMallSuccessActivity_ViewBinding(BuyMallSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMallSuccessActivity_ViewBinding(BuyMallSuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMallSuccessActivity target = this.target;
    // Calling unbind a second time finds target already null and throws, rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.tvView = null;
  }
}
