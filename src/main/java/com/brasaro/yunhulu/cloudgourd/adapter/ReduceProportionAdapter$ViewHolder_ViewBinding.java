/*
 * Binds the two views of a ReduceProportionAdapter holder from its item view and clears them on
 * unbind. Each lookup uses findRequiredViewAsType, which throws with the quoted field name if the
 * id is missing or the view has another type.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ReduceProportionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReduceProportionAdapter.ViewHolder target;

  @UiThread
  public ReduceProportionAdapter$ViewHolder_ViewBinding(ReduceProportionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReduceProportionAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelected = null;
    target.rlLayout = null;
  }
}
