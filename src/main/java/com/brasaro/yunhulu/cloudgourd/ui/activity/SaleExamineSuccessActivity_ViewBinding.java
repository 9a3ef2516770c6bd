/*
 * Looks up SaleExamineSuccessActivity's back button, view button and message area by id and
 * assigns them to its fields. unbind nulls them, and it can run only once.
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

public class SaleExamineSuccessActivity_ViewBinding implements Unbinder {
  private SaleExamineSuccessActivity target;

  @UiThread
  public SaleExamineSuccessActivity_ViewBinding(SaleExamineSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleExamineSuccessActivity_ViewBinding(SaleExamineSuccessActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws during binding rather than leaving the field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleExamineSuccessActivity target = this.target;
    // unbind can run only once; a repeat call finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.tvView = null;
  }
}
