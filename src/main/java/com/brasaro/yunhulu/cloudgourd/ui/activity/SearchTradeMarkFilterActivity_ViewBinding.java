/*
 * Binds ten views of SearchTradeMarkFilterActivity into its fields in one pass over the view tree,
 * and clears them in unbind. Every id must be present in the layout with a compatible view type,
 * or construction fails with a message naming the field. The one-argument form searches the
 * window's decor view. The single target reference marks whether the bindings are live, and unbind
 * fails when it is already null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchTradeMarkFilterActivity_ViewBinding implements Unbinder {
  private SearchTradeMarkFilterActivity target;

  @UiThread
  public SearchTradeMarkFilterActivity_ViewBinding(SearchTradeMarkFilterActivity target) {
    // Passes the decor view, so ids are resolved anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkFilterActivity_ViewBinding(SearchTradeMarkFilterActivity target,
      View source) {
    this.target = target;

    // The field is typed LinearLayout, so the view with id rl_vip_layout must be a LinearLayout or
    // a subclass, or the type check fails.
    target.rlVipLayout = Utils.findRequiredViewAsType(source, R.id.rl_vip_layout, "field 'rlVipLayout'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvVipSubmit = Utils.findRequiredViewAsType(source, R.id.tv_vip_submit, "field 'tvVipSubmit'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The layout id rv_search_trade_mark is bound to the field rvTradeMark, so the two names
    // differ here.
    target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_search_trade_mark, "field 'rvTradeMark'", IRecyclerView.class);
    target.tvClassifyFilter = Utils.findRequiredViewAsType(source, R.id.tv_classify_filter, "field 'tvClassifyFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkFilterActivity target = this.target;
    // The guard makes unbind fail on a second call instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared, so any code still holding the activity after unbind will see
    // null views.
    target.rlVipLayout = null;
    target.tvRemind = null;
    target.tvVipSubmit = null;
    target.tvSearchType = null;
    target.tvSearchQuantity = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvTradeMark = null;
    target.tvClassifyFilter = null;
  }
}
