/*
 * Connects the activity's annotated view fields to the views in its layout, and clears them again.
 * The one-argument constructor uses the window's decor view as the root to search. Every lookup is
 * required, and the bind fails if an id is missing or has an unexpected view type. unbind nulls
 * each field so the activity no longer holds those views.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentSellManageActivity_ViewBinding implements Unbinder {
  private PatentSellManageActivity target;

  @UiThread
  public PatentSellManageActivity_ViewBinding(PatentSellManageActivity target) {
    // Searches the whole window, so the content view must already be set, as onCreate does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentSellManageActivity_ViewBinding(PatentSellManageActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent or the view cannot be cast to the given
    // class.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivBackToMall = Utils.findRequiredViewAsType(source, R.id.iv_back_to_mall, "field 'ivBackToMall'", ImageView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_mall, "field 'irvMall'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentSellManageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageCount = null;
    target.ivBack = null;
    target.rlMessage = null;
    target.ivBackToMall = null;
    target.ctlTabLayout = null;
    target.irvMall = null;
  }
}
