/*
 * Connects MallFlowActivity's back icon, title text and SimpleDraweeView picture to views found by
 * ID, and nulls them on unbind. A missing or mistyped view makes the constructor throw.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MallFlowActivity_ViewBinding implements Unbinder {
  private MallFlowActivity target;

  @UiThread
  public MallFlowActivity_ViewBinding(MallFlowActivity target) {
    // Takes the decor view as root, which works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallFlowActivity_ViewBinding(MallFlowActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFlowActivity target = this.target;
    // Allows only one unbind; a later call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.sdvPicture = null;
  }
}
