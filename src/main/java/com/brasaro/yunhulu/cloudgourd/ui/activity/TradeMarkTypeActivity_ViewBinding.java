/*
 * Binds the activity's four annotated views: the constructor looks up each id in the source view
 * and assigns it to the matching field, and unbind nulls those fields again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkTypeActivity_ViewBinding implements Unbinder {
  private TradeMarkTypeActivity target;

  @UiThread
  public TradeMarkTypeActivity_ViewBinding(TradeMarkTypeActivity target) {
    // Without an explicit source, the window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkTypeActivity_ViewBinding(TradeMarkTypeActivity target, View source) {
    this.target = target;

    // The field description string appears in the error raised when a required view is missing or
    // has the wrong type.
    target.rvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark_type, "field 'rvTradeMarkType'", RecyclerView.class);
    target.rvTradeMarkList = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark_list, "field 'rvTradeMarkList'", RecyclerView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkTypeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTradeMarkType = null;
    target.rvTradeMarkList = null;
    target.ivAll = null;
    target.rlAll = null;
  }
}
