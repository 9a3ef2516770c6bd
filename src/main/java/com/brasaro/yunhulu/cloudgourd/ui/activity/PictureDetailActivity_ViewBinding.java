/*
 * Binds the four views of PictureDetailActivity's layout into its fields and nulls them in unbind.
 * The one-argument constructor looks them up under the window's decor view. Every lookup is
 * required, so a missing id or a mismatched type fails at bind time.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PictureDetailActivity_ViewBinding implements Unbinder {
  private PictureDetailActivity target;

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target, View source) {
    this.target = target;

    target.matrixPicture = Utils.findRequiredViewAsType(source, R.id.my_picture, "field 'matrixPicture'", ImageView.class);
    target.myPicture1 = Utils.findRequiredViewAsType(source, R.id.my_picture_1, "field 'myPicture1'", ImageView.class);
    target.ivSavePicture = Utils.findRequiredViewAsType(source, R.id.iv_save_picture, "field 'ivSavePicture'", ImageView.class);
    // The cast target is the custom PhotoView class, so the layout element with this id must be
    // that widget.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDetailActivity target = this.target;
    // The target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matrixPicture = null;
    target.myPicture1 = null;
    target.ivSavePicture = null;
    target.ivPhoto = null;
  }
}
