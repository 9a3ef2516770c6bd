/*
 * Links the six @BindView fields of MallActivity to their views by ID and clears them on unbind.
 * Lookups run in the order listed; the first missing or mistyped view throws, leaving only the
 * fields before it assigned.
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

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // Searches the window's decor view, which holds the layout only after setContentView, as
    // MallActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.vpMall = Utils.findRequiredViewAsType(source, R.id.vp_mall, "field 'vpMall'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // Guards against a repeated unbind: target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in MallActivity would meet null.
    target.stlTitle = null;
    target.vpMall = null;
    target.ivBack = null;
    target.rlMessage = null;
    target.ivAccount = null;
    target.tvMessageCount = null;
  }
}
