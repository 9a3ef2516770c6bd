/*
 * Connects ten views from the activity's layout to the matching fields of a
 * SearchMyOrderListActivity, then releases them again. The two-argument constructor finds each
 * view by id, checks its type and stores it in the target's field. unbind() clears those fields
 * and drops the target. Views must already be in the source tree when the constructor runs, and
 * unbind() may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchMyOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null here means the bindings are already cleared.
   */
  private SearchMyOrderListActivity target;

  @UiThread
  public SearchMyOrderListActivity_ViewBinding(SearchMyOrderListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMyOrderListActivity_ViewBinding(SearchMyOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.tvBusinessType = Utils.findRequiredViewAsType(
        source, R.id.tv_business_type, "field 'tvBusinessType'", ChoiceTypeText.class);
    target.rlBusinessType = Utils.findRequiredViewAsType(
        source, R.id.rl_business_type, "field 'rlBusinessType'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(
        source, R.id.tv_order_status, "field 'tvOrderStatus'", ChoiceTypeText.class);
    target.rlOrderStatus = Utils.findRequiredViewAsType(
        source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    target.irvOrder = Utils.findRequiredViewAsType(
        source, R.id.irv_order, "field 'irvOrder'", IRecyclerView.class);
    target.sdvLoading = Utils.findRequiredViewAsType(
        source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
    target.rlLoading = Utils.findRequiredViewAsType(
        source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(
        source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(
        source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
    target.llTypeLayout = Utils.findRequiredViewAsType(
        source, R.id.ll_type_layout, "field 'llTypeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMyOrderListActivity target = this.target;
    // A second unbind() call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the views be collected while the activity object lives on.
    target.tvBusinessType = null;
    target.rlBusinessType = null;
    target.tvOrderStatus = null;
    target.rlOrderStatus = null;
    target.irvOrder = null;
    target.sdvLoading = null;
    target.rlLoading = null;
    target.ivNull = null;
    target.rlNullLayout = null;
    target.llTypeLayout = null;
  }
}
