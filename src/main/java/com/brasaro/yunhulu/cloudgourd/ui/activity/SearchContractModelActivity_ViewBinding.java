/*
 * Binds the four views of the contract search screen into the activity's fields and clears them
 * again on unbind. The one-argument constructor looks the views up in the window's decor view; the
 * two-argument one accepts any root view. Each lookup fails with an error naming the field if the
 * id is missing or the view has a different type.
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

public class SearchContractModelActivity_ViewBinding implements Unbinder {
  private SearchContractModelActivity target;

  @UiThread
  public SearchContractModelActivity_ViewBinding(SearchContractModelActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContractModelActivity_ViewBinding(SearchContractModelActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.irvContractModel = Utils.findRequiredViewAsType(source, R.id.irv_contract_model, "field 'irvContractModel'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContractModelActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets any later call detect that the bindings are gone.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.irvContractModel = null;
  }
}
