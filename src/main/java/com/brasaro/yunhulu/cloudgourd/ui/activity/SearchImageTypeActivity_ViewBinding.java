/*
 * Binds SearchImageTypeActivity's six @BindView fields, the search layout, back, search and delete
 * controls, input box and history list, to their views by id, and clears them again in unbind. The
 * one-argument constructor searches the activity's window decor view, so the content view must
 * already be set. findRequiredViewAsType expects each id to exist and to match the field's
 * declared type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SearchImageTypeActivity_ViewBinding implements Unbinder {
  private SearchImageTypeActivity target;

  @UiThread
  public SearchImageTypeActivity_ViewBinding(SearchImageTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchImageTypeActivity_ViewBinding(SearchImageTypeActivity target, View source) {
    this.target = target;

    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchImageTypeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchLayout = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
