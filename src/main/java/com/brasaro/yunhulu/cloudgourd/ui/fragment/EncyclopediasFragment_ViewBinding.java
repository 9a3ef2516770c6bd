/*
 * Connects the four views that EncyclopediasFragment marks for binding: the constructor finds each
 * one by id in the source view, checks its type and assigns it to the fragment's field. unbind
 * clears those fields and drops the link to the fragment.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class EncyclopediasFragment_ViewBinding implements Unbinder {
  private EncyclopediasFragment target;

  @UiThread
  public EncyclopediasFragment_ViewBinding(EncyclopediasFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvEncyclopediasTitle = Utils.findRequiredViewAsType(source, R.id.rv_encyclopedias_title, "field 'rvEncyclopediasTitle'", RecyclerView.class);
    target.irvEncyclopedias = Utils.findRequiredViewAsType(source, R.id.irv_encyclopedias, "field 'irvEncyclopedias'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediasFragment target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.etSearch = null;
    target.rvEncyclopediasTitle = null;
    target.irvEncyclopedias = null;
  }
}
