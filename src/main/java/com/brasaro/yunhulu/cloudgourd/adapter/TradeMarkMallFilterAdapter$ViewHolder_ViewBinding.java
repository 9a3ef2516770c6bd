/*
 * Binds the three view fields of TradeMarkMallFilterAdapter.ViewHolder: the filter name and size
 * TextViews and the RelativeLayout row. The constructor looks each one up by id as a required,
 * typed view. unbind clears all three and drops the target.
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

public class TradeMarkMallFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkMallFilterAdapter.ViewHolder target;

  @UiThread
  public TradeMarkMallFilterAdapter$ViewHolder_ViewBinding(TradeMarkMallFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.tvFilterSize = Utils.findRequiredViewAsType(source, R.id.tv_filter_size, "field 'tvFilterSize'", TextView.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkMallFilterAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterName = null;
    target.tvFilterSize = null;
    target.rlFilterLayout = null;
  }
}
