/*
 * Fills MyTradeMarkActivity's bound view fields by looking up each id under a root view, and sets
 * those fields back to null when unbind is called.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MyTradeMarkActivity_ViewBinding implements Unbinder {
  private MyTradeMarkActivity target;

  @UiThread
  public MyTradeMarkActivity_ViewBinding(MyTradeMarkActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTradeMarkActivity_ViewBinding(MyTradeMarkActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not of
    // the expected type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.irvMyTradeMark = Utils.findRequiredViewAsType(source, R.id.irv_my_trade_mark, "field 'irvMyTradeMark'", IRecyclerView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradeMarkActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.irvMyTradeMark = null;
    target.rlMessage = null;
    target.tvMessageCount = null;
    target.ivAdd = null;
  }
}
