/*
 * Connects the single text view of a SoftWareAdapter row to its holder field and clears it on
 * unbind. The lookup throws if the layout lacks the id or the view is not a TextView.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SoftWareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoftWareAdapter.ViewHolder target;

  @UiThread
  public SoftWareAdapter$ViewHolder_ViewBinding(SoftWareAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed; because target is already cleared, the next call throws.
    SoftWareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
