/*
 * Binds SearchPatentAgentActivity's seven layout views, including both RecyclerViews, into its
 * fields with ButterKnife and sets them back to null in unbind().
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

public class SearchPatentAgentActivity_ViewBinding implements Unbinder {
  private SearchPatentAgentActivity target;

  @UiThread
  public SearchPatentAgentActivity_ViewBinding(SearchPatentAgentActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // constructor runs; the activity's onCreate sets it before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentAgentActivity_ViewBinding(SearchPatentAgentActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    // Both RecyclerViews are required, so a layout without rv_cooperative_agent fails here rather
    // than later, when initView() sets its layout manager.
    target.rvCooperativeAgent = Utils.findRequiredViewAsType(source, R.id.rv_cooperative_agent, "field 'rvCooperativeAgent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentAgentActivity target = this.target;
    // The target reference doubles as the bound flag: null means the views are already unbound,
    // and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchType = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
    target.rvCooperativeAgent = null;
  }
}
