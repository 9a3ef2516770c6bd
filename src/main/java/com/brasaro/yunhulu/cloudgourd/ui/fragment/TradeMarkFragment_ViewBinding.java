/*
 * Binds the six view fields of TradeMarkFragment. The constructor writes straight into the
 * fragment's fields, looked up in the inflated view, and unbind() drops both its own reference to
 * the fragment and those fields. One instance serves one target for one bind-unbind cycle.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Fills the six annotated fields of TradeMarkFragment from the inflated fragment_trade_mark view
 * and clears them again on unbind.
 */
public class TradeMarkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private TradeMarkFragment target;

  @UiThread
  public TradeMarkFragment_ViewBinding(TradeMarkFragment target, View source) {
    // Kept so unbind can reach the same fields this constructor fills.
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the field in the exception thrown when the lookup fails.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binder no longer points at the fragment
    // once unbind has run.
    this.target = null;

    // Nulling each field lets the fragment drop its destroyed view hierarchy. Code that reads
    // these fields after unbind sees null.
    target.tvTitle = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.irvList = null;
    target.tvData = null;
    target.rlNullLayout = null;
  }
}
