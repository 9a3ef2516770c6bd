/*
 * Binds the eight view fields of TradeMarkMallAdapter.ViewHolder. These are a SimpleDraweeView for
 * the picture, six TextViews for name, date, class, price and the hot and on-sale badges, and the
 * RelativeLayout row that takes clicks. The constructor looks each one up by id in the source view
 * and fails if a required view is missing or of another type. unbind sets all eight back to null
 * and drops the target.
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

public class TradeMarkMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkMallAdapter.ViewHolder target;

  @UiThread
  public TradeMarkMallAdapter$ViewHolder_ViewBinding(TradeMarkMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_date, "field 'tvTradeMarkDate'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkMallAdapter.ViewHolder target = this.target;
    // target is taken and this.target cleared before the fields are nulled, so a second unbind
    // throws rather than touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkDate = null;
    target.tvTradeMarkClassify = null;
    target.tvTradeMarkPrice = null;
    target.tvHot = null;
    target.tvOnSale = null;
    target.rlLayout = null;
  }
}
