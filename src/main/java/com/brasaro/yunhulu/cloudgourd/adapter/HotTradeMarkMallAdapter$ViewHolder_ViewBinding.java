/*
 * Binds the six view fields of HotTradeMarkMallAdapter.ViewHolder to views in an item layout by
 * id, and clears them again on unbind. The holder's ButterKnife.bind call creates one instance for
 * each inflated row, and the instance keeps the holder as its target until unbind runs, which is
 * allowed once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class HotTradeMarkMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotTradeMarkMallAdapter.ViewHolder target;

  @UiThread
  public HotTradeMarkMallAdapter$ViewHolder_ViewBinding(HotTradeMarkMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent from
    // source or the view is not of the given class.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTradeMarkMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind fails at the null check before it touches
    // a field.
    this.target = null;

    target.rlLayout = null;
    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkPrice = null;
    target.tvTradeMarkClassify = null;
    target.tvTradeMarkType = null;
  }
}
