/*
 * Resolves the seven child views of an EntrustedPurchaseAdapter row into the holder's fields when
 * constructed, and clears them on unbind. These are the logo image, the name, number, type,
 * proposer and price texts, and the outer RelativeLayout. Each lookup checks both that the view
 * exists and its type. A layout change that renames an id or swaps a widget class therefore shows
 * up as an exception when the row is created, not as a later null.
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

public class EntrustedPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntrustedPurchaseAdapter.ViewHolder target;

  @UiThread
  public EntrustedPurchaseAdapter$ViewHolder_ViewBinding(EntrustedPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view aborts construction,
    // leaving the later fields unset.
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_number, "field 'tvTradeMarkNumber'", TextView.class);
    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustedPurchaseAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkNumber = null;
    target.tvTradeMarkType = null;
    target.tvProposer = null;
    target.tvTradeMarkPrice = null;
    target.rlLayout = null;
  }
}
