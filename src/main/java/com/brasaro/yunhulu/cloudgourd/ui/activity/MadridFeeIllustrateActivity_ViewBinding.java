/*
 * Stores the single ImageView of MadridFeeIllustrateActivity into its ivImage field and clears it
 * in unbind(), which can run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Binds the fee illustration image into MadridFeeIllustrateActivity and clears it again in
 * unbind().
 */
public class MadridFeeIllustrateActivity_ViewBinding implements Unbinder {
  private MadridFeeIllustrateActivity target;

  @UiThread
  public MadridFeeIllustrateActivity_ViewBinding(MadridFeeIllustrateActivity target) {
    // Searches the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MadridFeeIllustrateActivity_ViewBinding(MadridFeeIllustrateActivity target, View source) {
    this.target = target;

    // Required: a layout without iv_image, or with a view of another class under that id, makes
    // binding throw.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MadridFeeIllustrateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind() trips the null check above.
    this.target = null;

    target.ivImage = null;
  }
}
