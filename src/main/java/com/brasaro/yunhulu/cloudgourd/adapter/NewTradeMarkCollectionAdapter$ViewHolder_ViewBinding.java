/*
 * Fills the nine view fields of a NewTradeMarkCollectionAdapter.ViewHolder from one inflated row,
 * and later clears them, implementing Butter Knife's Unbinder. The constructor runs once per
 * holder, when ButterKnife.bind is called from the holder's constructor; unbind may then be called
 * once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NewTradeMarkCollectionAdapter.ViewHolder target;

  @UiThread
  public NewTradeMarkCollectionAdapter$ViewHolder_ViewBinding(
      NewTradeMarkCollectionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, citing the quoted field name, if the id is absent
    // from source or its view is not of the given class. The row layout must therefore contain all
    // nine ids.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvTradeMarkDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_date, "field 'tvTradeMarkDate'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared before the view fields are nulled; a
    // second call then finds null and throws.
    NewTradeMarkCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be collected even while the holder object is
    // still referenced.
    target.tvDelete = null;
    target.cbChoice = null;
    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvTradeMarkDate = null;
    target.tvTradeMarkClassify = null;
    target.tvTradeMarkPrice = null;
    target.tvStatus = null;
    target.rlLayout = null;
  }
}
