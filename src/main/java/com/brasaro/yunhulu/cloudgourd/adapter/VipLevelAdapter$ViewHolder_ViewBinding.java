/*
 * Wires the price, description, image and checkable layout of a VipLevelAdapter row into its
 * ViewHolder fields and unwires them in unbind. The target is nulled first, so a repeated unbind
 * throws instead of running twice.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class VipLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipLevelAdapter.ViewHolder target;

  @UiThread
  public VipLevelAdapter$ViewHolder_ViewBinding(VipLevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
    target.sdvVip = Utils.findRequiredViewAsType(source, R.id.sdv_vip, "field 'sdvVip'", SimpleDraweeView.class);
    // The rl_layout view must be a VipLevelLayout; another type or a missing id makes the lookup
    // throw with the quoted field name.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", VipLevelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipPrice = null;
    target.tvVipDescription = null;
    target.sdvVip = null;
    target.rlLayout = null;
  }
}
