/*
 * Binds the single tvReturn field of AddEncyclopediasSuccessActivity and releases it on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AddEncyclopediasSuccessActivity_ViewBinding implements Unbinder {
  private AddEncyclopediasSuccessActivity target;

  @UiThread
  public AddEncyclopediasSuccessActivity_ViewBinding(AddEncyclopediasSuccessActivity target) {
    // Uses the window's decor view as the root to search, which requires the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEncyclopediasSuccessActivity_ViewBinding(AddEncyclopediasSuccessActivity target,
      View source) {
    this.target = target;

    // A missing tv_return or a view that is not a TextView fails here, naming 'tvReturn' in the
    // message.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEncyclopediasSuccessActivity target = this.target;
    // The cleared target marks the binding as released, so repeated unbind calls throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
  }
}
