/*
 * Looks up six views of SearchTradeMarkFilter1Activity by id and assigns them to its
 * package-visible fields, and unbind sets them back to null. The one-argument constructor uses the
 * window's decor view as the root for the lookup. Each lookup checks that the view exists and has
 * the declared type, and names the field in the error if it does not.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchTradeMarkFilter1Activity_ViewBinding implements Unbinder {
  private SearchTradeMarkFilter1Activity target;

  @UiThread
  public SearchTradeMarkFilter1Activity_ViewBinding(SearchTradeMarkFilter1Activity target) {
    // Delegates to the two-argument constructor with the whole window's view tree as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkFilter1Activity_ViewBinding(SearchTradeMarkFilter1Activity target,
      View source) {
    this.target = target;

    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The id rv_search_trade_mark feeds the field rvTradeMark, so a rename in either the layout or
    // the class must be matched here.
    target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_search_trade_mark, "field 'rvTradeMark'", IRecyclerView.class);
    target.tvClassifyFilter = Utils.findRequiredViewAsType(source, R.id.tv_classify_filter, "field 'tvClassifyFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkFilter1Activity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch these fields, since all six are null.
    target.tvSearchQuantity = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvTradeMark = null;
    target.tvClassifyFilter = null;
  }
}
