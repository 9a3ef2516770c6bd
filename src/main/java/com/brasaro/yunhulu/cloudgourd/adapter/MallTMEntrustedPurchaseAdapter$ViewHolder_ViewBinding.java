/*
 * Looks up the seven views of a trademark-trade row by id, including a SimpleDraweeView for the
 * picture. It assigns them to the fields of MallTMEntrustedPurchaseAdapter.ViewHolder, and unbind
 * sets those fields back to null.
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

public class MallTMEntrustedPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind checks it and rejects a second call with
   * IllegalStateException.
   */
  private MallTMEntrustedPurchaseAdapter.ViewHolder target;

  @UiThread
  public MallTMEntrustedPurchaseAdapter$ViewHolder_ViewBinding(MallTMEntrustedPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist in the row layout with the stated class. Otherwise
    // the quoted field name identifies the view in the error.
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
    MallTMEntrustedPurchaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so this binding never touches the holder again after this call.
    this.target = null;

    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkNumber = null;
    target.tvTradeMarkType = null;
    target.tvProposer = null;
    target.tvTradeMarkPrice = null;
    target.rlLayout = null;
  }
}
