/*
 * Assigns the five views of SearchTradeMarkMallActivity from its layout to the activity's fields,
 * and sets them back to null on unbind. Lookups start at the window's decor view when only the
 * activity is given. Each one fails, naming the field, if the id is absent or the view is not of
 * the declared type, for example if rv_recent_search is not a RecyclerView.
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

public class SearchTradeMarkMallActivity_ViewBinding implements Unbinder {
  private SearchTradeMarkMallActivity target;

  @UiThread
  public SearchTradeMarkMallActivity_ViewBinding(SearchTradeMarkMallActivity target) {
    // The decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkMallActivity_ViewBinding(SearchTradeMarkMallActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // The field is typed RecyclerView, so the view with id rv_recent_search must be a RecyclerView
    // or a subclass.
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkMallActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
