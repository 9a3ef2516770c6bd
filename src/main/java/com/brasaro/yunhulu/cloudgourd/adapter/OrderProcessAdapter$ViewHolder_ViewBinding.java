/*
 * Binds the seven view fields of OrderProcessAdapter.ViewHolder to views found by id, and clears
 * them on unbind. The fields cover the year and date texts, a marker image, the top and bottom
 * line views, the status text and the status image.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class OrderProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check in unbind uses that null to reject a repeated call.
   */
  private OrderProcessAdapter.ViewHolder target;

  @UiThread
  public OrderProcessAdapter$ViewHolder_ViewBinding(OrderProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // item layout has to contain all seven ids with these view types.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.idPitch = Utils.findRequiredViewAsType(source, R.id.id_pitch, "field 'idPitch'", ImageView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
    target.tvOrderFlow = Utils.findRequiredViewAsType(source, R.id.tv_order_flow, "field 'tvOrderFlow'", TextView.class);
    target.sdvOrderFlow = Utils.findRequiredViewAsType(source, R.id.sdv_order_flow, "field 'sdvOrderFlow'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProcessAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonth = null;
    target.idPitch = null;
    target.tvTopLine = null;
    target.tvBottomLine = null;
    target.tvOrderFlow = null;
    target.sdvOrderFlow = null;
  }
}
