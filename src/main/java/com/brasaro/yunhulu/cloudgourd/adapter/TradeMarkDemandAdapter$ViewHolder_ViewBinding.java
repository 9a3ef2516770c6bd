/*
 * Connects the eleven views of a trade mark demand row to TradeMarkDemandAdapter.ViewHolder: one
 * image view, eight text views and two relative layouts. The constructor resolves each view by id
 * from the row view and stores the holder. unbind is the reverse and may run only once per
 * binding.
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

public class TradeMarkDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeMarkDemandAdapter.ViewHolder target;

  @UiThread
  public TradeMarkDemandAdapter$ViewHolder_ViewBinding(TradeMarkDemandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw right away when the layout lacks an id or the view's class differs. A layout
    // mismatch therefore surfaces when the row holder is created, not when a field is first used.
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlTradeMark = Utils.findRequiredViewAsType(source, R.id.rl_trade_mark, "field 'rlTradeMark'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    // rlLayout is the container that the adapter gives the row click listener.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDemandAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeat call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the row's views be reclaimed even if the holder stays referenced
    // elsewhere.
    target.sdvImage = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvClassify = null;
    target.tvPrice = null;
    target.rlTradeMark = null;
    target.tvView = null;
    target.rlLayout = null;
    target.tvSolve = null;
    target.tvClue = null;
  }
}
