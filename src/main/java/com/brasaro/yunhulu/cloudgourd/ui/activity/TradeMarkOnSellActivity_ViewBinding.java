/*
 * Binds TradeMarkOnSellActivity's annotated view fields to the views found by id, and clears them
 * again on unbind. ButterKnife.bind(activity) in the activity's onCreate reaches this class, so
 * the content view must already be set by then. Each lookup throws, naming the field, if the id is
 * missing from the layout or the view has a different type. unbind can run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkOnSellActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same fields that were set can be nulled later.
   */
  private TradeMarkOnSellActivity target;

  @UiThread
  public TradeMarkOnSellActivity_ViewBinding(TradeMarkOnSellActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkOnSellActivity_ViewBinding(TradeMarkOnSellActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and a failure stops the constructor, so fields assigned before
    // the failing one keep their views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvTransactionRecord = Utils.findRequiredViewAsType(source, R.id.tv_transaction_record, "field 'tvTransactionRecord'", TextView.class);
    target.rlTransactionRecord = Utils.findRequiredViewAsType(source, R.id.rl_transaction_record, "field 'rlTransactionRecord'", RelativeLayout.class);
    // irvSell must be an IRecyclerView, because the activity calls its refresh and load-more
    // methods on it.
    target.irvSell = Utils.findRequiredViewAsType(source, R.id.irv_sell, "field 'irvSell'", IRecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkOnSellActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a later failure cannot leave this binder able
    // to unbind twice.
    this.target = null;

    // Dropping these references stops the activity from holding on to its views after unbinding.
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvClassify = null;
    target.ivClassify = null;
    target.rlClassify = null;
    target.tvType = null;
    target.ivType = null;
    target.rlType = null;
    target.tvTransactionRecord = null;
    target.rlTransactionRecord = null;
    target.irvSell = null;
    target.llTitle = null;
  }
}
