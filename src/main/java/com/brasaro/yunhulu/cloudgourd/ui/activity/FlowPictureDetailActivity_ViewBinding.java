/*
 * Fills FlowPictureDetailActivity's save button and two picture views from views found by id, and
 * clears them on unbind. The one-argument constructor looks in the activity window's decor view.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class FlowPictureDetailActivity_ViewBinding implements Unbinder {
  private FlowPictureDetailActivity target;

  @UiThread
  public FlowPictureDetailActivity_ViewBinding(FlowPictureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowPictureDetailActivity_ViewBinding(FlowPictureDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is not an
    // ImageView.
    target.ivSavePicture = Utils.findRequiredViewAsType(source, R.id.iv_save_picture, "field 'ivSavePicture'", ImageView.class);
    target.myPicture = Utils.findRequiredViewAsType(source, R.id.my_picture, "field 'myPicture'", ImageView.class);
    target.myPicture1 = Utils.findRequiredViewAsType(source, R.id.my_picture_1, "field 'myPicture1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPictureDetailActivity target = this.target;
    // A binding can be cleared only once: after the first unbind, target is null and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSavePicture = null;
    target.myPicture = null;
    target.myPicture1 = null;
  }
}
