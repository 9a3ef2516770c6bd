/*
 * Binds the six view fields of a MallAccountActivity to views looked up by ID under a root view,
 * and clears them again on unbind. Each lookup through Utils.findRequiredViewAsType fails with an
 * exception if the ID is absent or the view has another type. A binding can be unbound only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class MallAccountActivity_ViewBinding implements Unbinder {
  private MallAccountActivity target;

  @UiThread
  public MallAccountActivity_ViewBinding(MallAccountActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAccountActivity_ViewBinding(MallAccountActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.vpMallAccount = Utils.findRequiredViewAsType(source, R.id.vp_mall_account, "field 'vpMallAccount'", ViewPager.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivBackToMall = Utils.findRequiredViewAsType(source, R.id.iv_back_to_mall, "field 'ivBackToMall'", ImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAccountActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // even while the activity object is still held.
    target.ivBack = null;
    target.stlTitle = null;
    target.vpMallAccount = null;
    target.rlMessage = null;
    target.ivBackToMall = null;
    target.tvMessageCount = null;
  }
}
