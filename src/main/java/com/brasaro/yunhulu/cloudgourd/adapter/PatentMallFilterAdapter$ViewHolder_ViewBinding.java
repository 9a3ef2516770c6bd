/*
 * Wires the three views of one filter row into a PatentMallFilterAdapter.ViewHolder and clears
 * them again: the constructor fills the fields, and unbind empties them and can run only once.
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

public class PatentMallFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentMallFilterAdapter.ViewHolder target;

  @UiThread
  public PatentMallFilterAdapter$ViewHolder_ViewBinding(PatentMallFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so if the row layout lacks tv_filter_name, tv_filter_size or
    // rl_filter_layout, or holds another view type under that id, binding fails here.
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.tvFilterSize = Utils.findRequiredViewAsType(source, R.id.tv_filter_size, "field 'tvFilterSize'", TextView.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentMallFilterAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, because the field is cleared
    // before the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterName = null;
    target.tvFilterSize = null;
    target.rlFilterLayout = null;
  }
}
