/*
 * Binds the five views of one VipCenterLevelAdapter row to its ViewHolder fields and clears them
 * again. The constructor runs when the holder calls ButterKnife.bind, which finds this class by
 * the holder's name; unbind may run only once, since the nulled target marks the binding as
 * released.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipCenterLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class VipCenterLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null after unbind, which is how a second unbind is caught.
   */
  private VipCenterLevelAdapter.ViewHolder target;

  @UiThread
  public VipCenterLevelAdapter$ViewHolder_ViewBinding(VipCenterLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view has
    // another type, so the layout must hold all five ids.
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
    target.sdvVip = Utils.findRequiredViewAsType(source, R.id.sdv_vip, "field 'sdvVip'", SimpleDraweeView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", VipCenterLevelLayout.class);
    target.tvOpenMember = Utils.findRequiredViewAsType(source, R.id.tv_open_member, "field 'tvOpenMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipPrice = null;
    target.tvVipDescription = null;
    target.sdvVip = null;
    target.rlLayout = null;
    target.tvOpenMember = null;
  }
}
