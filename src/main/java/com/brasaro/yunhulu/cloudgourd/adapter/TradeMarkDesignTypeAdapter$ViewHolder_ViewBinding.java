/*
 * Connects a TradeMarkDesignTypeAdapter.ViewHolder to its item layout. The constructor looks up
 * the tv_type_1 view in the given source view and stores it in the holder's tvType field, and
 * unbind clears that field and drops the held target.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDesignTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkDesignTypeAdapter.ViewHolder target;

  @UiThread
  public TradeMarkDesignTypeAdapter$ViewHolder_ViewBinding(TradeMarkDesignTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDesignTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
