/*
 * Wires the views of SearchPatent1Activity's layout into its fields with ButterKnife and clears
 * them again. The constructor looks up fifteen required views by id under a root view and stores
 * each one, cast to its widget type, in the activity field of the same name. unbind() later sets
 * every one of those fields back to null. The binder holds its target until unbind(), so it must
 * be created after the activity's layout is set and unbound only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatent1Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private SearchPatent1Activity target;

  @UiThread
  public SearchPatent1Activity_ViewBinding(SearchPatent1Activity target) {
    // With no explicit root, the search starts at the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatent1Activity_ViewBinding(SearchPatent1Activity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the tree or
    // the view is not of the requested class. A layout change that drops or retypes a view
    // therefore shows up here rather than as a later null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
    target.tvDepthQuery = Utils.findRequiredViewAsType(source, R.id.tv_depth_query, "field 'tvDepthQuery'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvDepthQueryBottom = Utils.findRequiredViewAsType(source, R.id.tv_depth_query_bottom, "field 'tvDepthQueryBottom'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvVipSubmit = Utils.findRequiredViewAsType(source, R.id.tv_vip_submit, "field 'tvVipSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatent1Activity target = this.target;
    // A second call is rejected instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchType = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.tvSearchQuantity = null;
    target.irvList = null;
    target.tvDepthQuery = null;
    target.rlNullLayout = null;
    target.tvCustomService = null;
    target.rlCustomService = null;
    target.rvSearch = null;
    target.tvDepthQueryBottom = null;
    target.llBottom = null;
    target.tvRemind = null;
    target.tvVipSubmit = null;
  }
}
