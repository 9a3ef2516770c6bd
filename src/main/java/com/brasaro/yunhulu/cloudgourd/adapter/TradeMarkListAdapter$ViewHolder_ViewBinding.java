/*
 * Fills the three view fields of TradeMarkListAdapter.ViewHolder from an inflated item view and
 * later releases them. The constructor looks up tv_trade_mark_name, iv_trade_mark_check and
 * rl_trade_mark_list_layout by id, each required and cast to its declared type. unbind nulls the
 * same three fields.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkListAdapter.ViewHolder target;

  @UiThread
  public TradeMarkListAdapter$ViewHolder_ViewBinding(TradeMarkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.ivTradeMarkCheck = Utils.findRequiredViewAsType(source, R.id.iv_trade_mark_check, "field 'ivTradeMarkCheck'", ImageView.class);
    target.rlTradeMarkListLayout = Utils.findRequiredViewAsType(source, R.id.rl_trade_mark_list_layout, "field 'rlTradeMarkListLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkListAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeMarkName = null;
    target.ivTradeMarkCheck = null;
    target.rlTradeMarkListLayout = null;
  }
}
