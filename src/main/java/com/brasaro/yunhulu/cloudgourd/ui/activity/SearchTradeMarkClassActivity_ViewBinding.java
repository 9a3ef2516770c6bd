/*
 * Looks up the five required views of the trade mark class search screen inside a root view,
 * assigns them to the activity's fields, and nulls them in unbind. The one-argument constructor
 * uses the window's decor view, so it must follow setContentView. A second unbind throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SearchTradeMarkClassActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null marks the binding as cleared.
   */
  private SearchTradeMarkClassActivity target;

  @UiThread
  public SearchTradeMarkClassActivity_ViewBinding(SearchTradeMarkClassActivity target) {
    // The decor view is the top of the window, so every id in the content layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkClassActivity_ViewBinding(SearchTradeMarkClassActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references ends the activity's hold on the views; the fields are null from
    // here on.
    target.ivBack = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
