/*
 * Attaches the image and two text views of a VipDescriptionAdapter row to its ViewHolder and
 * detaches them on unbind. Unbind may run only once, because the cleared target marks the binding
 * as released.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class VipDescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipDescriptionAdapter.ViewHolder target;

  @UiThread
  public VipDescriptionAdapter$ViewHolder_ViewBinding(VipDescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row layout lacks this id or the view there is not a
    // SimpleDraweeView.
    target.sdvVipDescription = Utils.findRequiredViewAsType(source, R.id.sdv_vip_description, "field 'sdvVipDescription'", SimpleDraweeView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDescriptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvVipDescription = null;
    target.tvVipName = null;
    target.tvVipDescription = null;
  }
}
