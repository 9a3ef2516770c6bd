/*
 * Binds the back and delete icons, the search box, the search label and the history list of the
 * customer-order search screen into the activity's fields, and nulls them on unbind. The
 * decor-view constructor delegates to the constructor that takes a root view. There, each required
 * lookup throws with the field name if the id is absent or the view has another type.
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

public class SearchCustomerOrderActivity_ViewBinding implements Unbinder {
  private SearchCustomerOrderActivity target;

  @UiThread
  public SearchCustomerOrderActivity_ViewBinding(SearchCustomerOrderActivity target) {
    // Searching from the window's decor view covers every view in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomerOrderActivity_ViewBinding(SearchCustomerOrderActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomerOrderActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so any later access in the activity sees null.
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
