/*
 * Binds SystemProgrammeActivity's picture view by id and releases it on unbind. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SystemProgrammeActivity_ViewBinding implements Unbinder {
  private SystemProgrammeActivity target;

  @UiThread
  public SystemProgrammeActivity_ViewBinding(SystemProgrammeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemProgrammeActivity_ViewBinding(SystemProgrammeActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a SimpleDraweeView.
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemProgrammeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the picture view.
    target.sdvPicture = null;
  }
}
