/*
 * Binds the four views of SearchPatentDemandActivity by id into its fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatentDemandActivity_ViewBinding implements Unbinder {
  private SearchPatentDemandActivity target;

  @UiThread
  public SearchPatentDemandActivity_ViewBinding(SearchPatentDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentDemandActivity_ViewBinding(SearchPatentDemandActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an exception that
    // names the field.
    target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentDemandActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds the view references after unbind.
    target.irvDemand = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.etSearch = null;
  }
}
