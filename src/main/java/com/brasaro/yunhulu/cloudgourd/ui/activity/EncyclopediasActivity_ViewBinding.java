/*
 * Wires the search views and the two lists of an encyclopedia screen into its activity. The
 * constructor looks up each view by its required id in a root view and stores it in the activity's
 * fields. unbind() later sets those fields back to null and can run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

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

public class EncyclopediasActivity_ViewBinding implements Unbinder {
  private EncyclopediasActivity target;

  @UiThread
  public EncyclopediasActivity_ViewBinding(EncyclopediasActivity target) {
    // The window's decor view is the root here, so every id must exist somewhere in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediasActivity_ViewBinding(EncyclopediasActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view is not of the given
    // class.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvEncyclopediasTitle = Utils.findRequiredViewAsType(source, R.id.rv_encyclopedias_title, "field 'rvEncyclopediasTitle'", RecyclerView.class);
    target.irvEncyclopedias = Utils.findRequiredViewAsType(source, R.id.irv_encyclopedias, "field 'irvEncyclopedias'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediasActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding itself no
    // longer holds the activity.
    this.target = null;

    target.tvSearch = null;
    target.etSearch = null;
    target.rvEncyclopediasTitle = null;
    target.irvEncyclopedias = null;
  }
}
