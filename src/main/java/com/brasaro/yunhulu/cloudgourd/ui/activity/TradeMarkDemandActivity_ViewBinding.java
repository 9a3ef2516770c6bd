/*
 * Binds the four views that TradeMarkDemandActivity uses for ButterKnife, finding each by id under
 * the activity's decor view or a given root and assigning it to the matching field; unbind later
 * clears those fields. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDemandActivity_ViewBinding implements Unbinder {
  private TradeMarkDemandActivity target;

  @UiThread
  public TradeMarkDemandActivity_ViewBinding(TradeMarkDemandActivity target) {
    // Using the window's decor view as the root requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkDemandActivity_ViewBinding(TradeMarkDemandActivity target, View source) {
    this.target = target;

    target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDemandActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer points at its views after unbinding.
    target.irvDemand = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.ivSearch = null;
  }
}
