/*
 * Connects OrderFlowPictureActivity's four @BindView fields to views looked up by id, and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * so a layout mismatch fails when ButterKnife.bind runs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.view.SpeedRecyclerView;
import com.brasaro.yunhulu.business.widget.photoview.HackyViewPager;
import com.brasaro.yunhulu.cloudgourd.R;

public class OrderFlowPictureActivity_ViewBinding implements Unbinder {
  private OrderFlowPictureActivity target;

  @UiThread
  public OrderFlowPictureActivity_ViewBinding(OrderFlowPictureActivity target) {
    // Without an explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFlowPictureActivity_ViewBinding(OrderFlowPictureActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    target.ivSavePicture = Utils.findRequiredViewAsType(source, R.id.iv_save_picture, "field 'ivSavePicture'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SpeedRecyclerView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFlowPictureActivity target = this.target;
    // Because target is nulled just below, a second unbind call hits this check and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivSavePicture = null;
    target.recyclerView = null;
    target.ivShare = null;
  }
}
