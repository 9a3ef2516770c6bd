/*
 * Connects the views declared in AddToMineSuccessActivity to its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument form
 * looks up each id under source, checks the view type and assigns the field. unbind may run only
 * once: it nulls every field and throws if the bindings were already cleared.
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

public class AddToMineSuccessActivity_ViewBinding implements Unbinder {
  private AddToMineSuccessActivity target;

  @UiThread
  public AddToMineSuccessActivity_ViewBinding(AddToMineSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToMineSuccessActivity_ViewBinding(AddToMineSuccessActivity target, View source) {
    this.target = target;

    // Each call fails if the id is absent or the view is of another type; the quoted field name is
    // used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToMineSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.tvView = null;
    target.tvGoOn = null;
    target.tvContent = null;
    target.tvMessageCount = null;
  }
}
