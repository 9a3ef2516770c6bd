/*
 * Binds the ManageMessageActivity list, empty-state text and empty-state layout by id, and nulls
 * them on unbind. By default the lookups search the window's decor view, and each required lookup
 * fails if its view is missing or has another type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class ManageMessageActivity_ViewBinding implements Unbinder {
  private ManageMessageActivity target;

  @UiThread
  public ManageMessageActivity_ViewBinding(ManageMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMessageActivity_ViewBinding(ManageMessageActivity target, View source) {
    this.target = target;

    // The list is bound as an IRecyclerView, which initView relies on for the refresh header and
    // load-more footer.
    target.irvSystemMessage = Utils.findRequiredViewAsType(source, R.id.irv_system_message, "field 'irvSystemMessage'", IRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMessageActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvSystemMessage = null;
    target.tvNull = null;
    target.rlNullLayout = null;
  }
}
