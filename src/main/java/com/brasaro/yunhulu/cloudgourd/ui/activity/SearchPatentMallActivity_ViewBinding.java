/*
 * Fills the activity's five view fields by id and clears them again, in the form ButterKnife.bind
 * and its returned Unbinder use. The one-argument constructor searches under the window's decor
 * view. Each lookup fails if the id is missing or the view has the wrong type. unbind nulls the
 * fields and may run only once.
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

public class SearchPatentMallActivity_ViewBinding implements Unbinder {
  private SearchPatentMallActivity target;

  @UiThread
  public SearchPatentMallActivity_ViewBinding(SearchPatentMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentMallActivity_ViewBinding(SearchPatentMallActivity target, View source) {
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
    SearchPatentMallActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
