/*
 * Binds the activity's eight view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root for the
 * lookups. Each lookup is required and typed, so a missing id or a view of the wrong class fails
 * during binding. unbind may run only once, because it nulls target before clearing the fields and
 * throws when target is already null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private PatentClassifyActivity target;

  @UiThread
  public PatentClassifyActivity_ViewBinding(PatentClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentClassifyActivity_ViewBinding(PatentClassifyActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    target.rlRecentSearch = Utils.findRequiredViewAsType(source, R.id.rl_recent_search, "field 'rlRecentSearch'", RelativeLayout.class);
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call finds null and throws.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ctlTabLayout = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
    target.rlRecentSearch = null;
    target.irvList = null;
  }
}
