/*
 * Binds a view holder's three view fields by looking up their ids in the given root view, and
 * clears them again on unbind. The constructor fills the fields; unbind may then run once, since a
 * second call finds no target and throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class OrderTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderTypeAdapter.ViewHolder target;

  @UiThread
  public OrderTypeAdapter$ViewHolder_ViewBinding(OrderTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what ButterKnife reports if the id is absent or the view has
    // another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ChoiceTextLayout.class);
    target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvType = null;
    target.ivPitch = null;
    target.rlOrderType = null;
  }
}
