/*
 * Copies the four views of SearchTradeMarkDemandActivity from its layout into the activity's
 * fields, and nulls them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails, naming the quoted field, if the id is missing or the view has another type. unbind
 * may only run once per binding.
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

public class SearchTradeMarkDemandActivity_ViewBinding implements Unbinder {
  private SearchTradeMarkDemandActivity target;

  @UiThread
  public SearchTradeMarkDemandActivity_ViewBinding(SearchTradeMarkDemandActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkDemandActivity_ViewBinding(SearchTradeMarkDemandActivity target,
      View source) {
    this.target = target;

    target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkDemandActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.irvDemand = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.etSearch = null;
  }
}
