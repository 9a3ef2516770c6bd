/*
 * Binds PatentAgencyListActivity's six view fields to views found by id in its layout, and clears
 * them again in unbind. The constructor that takes only the activity searches from its window's
 * decor view. Each lookup goes through findRequiredViewAsType, which fails if the id is absent or
 * the view has another type.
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

public class PatentAgencyListActivity_ViewBinding implements Unbinder {
  private PatentAgencyListActivity target;

  @UiThread
  public PatentAgencyListActivity_ViewBinding(PatentAgencyListActivity target) {
    // Uses the whole window as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentAgencyListActivity_ViewBinding(PatentAgencyListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.irvPatentAgency = Utils.findRequiredViewAsType(source, R.id.irv_patent_agency, "field 'irvPatentAgency'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentAgencyListActivity target = this.target;
    // unbind can run once; after that target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvSearchType = null;
    target.tvSearchQuantity = null;
    target.irvPatentAgency = null;
  }
}
