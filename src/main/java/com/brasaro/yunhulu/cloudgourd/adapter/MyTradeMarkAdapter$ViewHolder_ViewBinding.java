/*
 * Fills the view fields of MyTradeMarkAdapter.ViewHolder from an inflated row and clears them
 * again on unbind, through ButterKnife's Unbinder contract. The constructor runs when
 * ButterKnife.bind is called on a holder, and each lookup uses the same id as the matching
 * @BindView field.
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

public class MyTradeMarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where it becomes null; that is how a second unbind is detected.
   */
  private MyTradeMarkAdapter.ViewHolder target;

  @UiThread
  public MyTradeMarkAdapter$ViewHolder_ViewBinding(MyTradeMarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row or the view is of another
    // type, so the layout and the holder's field types must stay in step.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradeMarkAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.cbChoice = null;
    target.rlLayout = null;
    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.tvProposer = null;
    target.tvTradeMarkClassify = null;
    target.tvRegisterNum = null;
    target.tvOnSale = null;
    target.tvSell = null;
    target.tvStatusName = null;
  }
}
