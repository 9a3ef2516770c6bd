/*
 * Binds the thirteen views of TradeMarkDemandDetailActivity for ButterKnife, looking each one up
 * by id under a root view and assigning it to the activity's matching field. unbind sets those
 * fields back to null and works only once. The activity calls ButterKnife.bind after
 * setContentView, so all these ids are already in its layout when the lookup runs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDemandDetailActivity_ViewBinding implements Unbinder {
  private TradeMarkDemandDetailActivity target;

  @UiThread
  public TradeMarkDemandDetailActivity_ViewBinding(TradeMarkDemandDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkDemandDetailActivity_ViewBinding(TradeMarkDemandDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlTradeMark = Utils.findRequiredViewAsType(source, R.id.rl_trade_mark, "field 'rlTradeMark'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvClues = Utils.findRequiredViewAsType(source, R.id.tv_clues, "field 'tvClues'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.tvSolveNumber = Utils.findRequiredViewAsType(source, R.id.tv_solve_number, "field 'tvSolveNumber'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDemandDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity does not keep its views after unbinding.
    target.sdvImage = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvClassify = null;
    target.tvPrice = null;
    target.rlTradeMark = null;
    target.tvView = null;
    target.tvService = null;
    target.tvClues = null;
    target.tvSolve = null;
    target.tvSolveNumber = null;
    target.tvClue = null;
  }
}
