/*
 * Binds SearchImageListActivity's four @BindView fields to their views by id, and clears them
 * again in unbind. The one-argument constructor searches the activity's window decor view, so it
 * must run after setContentView. Each lookup goes through findRequiredViewAsType, which expects
 * the id to exist and to match the field's declared type.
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

public class SearchImageListActivity_ViewBinding implements Unbinder {
  private SearchImageListActivity target;

  @UiThread
  public SearchImageListActivity_ViewBinding(SearchImageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchImageListActivity_ViewBinding(SearchImageListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchImageListActivity target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.irvList = null;
  }
}
