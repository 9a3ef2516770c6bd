/*
 * Binds the search box, search button, result count, list and back icon of
 * SearchCompanyListActivity by id under a root view, and clears them on unbind. With one argument,
 * the window's decor view is the root.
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

public class SearchCompanyListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which any further unbind throws.
   */
  private SearchCompanyListActivity target;

  @UiThread
  public SearchCompanyListActivity_ViewBinding(SearchCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompanyListActivity_ViewBinding(SearchCompanyListActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not of the expected
    // type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on these views.
    target.etSearch = null;
    target.tvSearch = null;
    target.tvSearchQuantity = null;
    target.irvList = null;
    target.ivBack = null;
  }
}
