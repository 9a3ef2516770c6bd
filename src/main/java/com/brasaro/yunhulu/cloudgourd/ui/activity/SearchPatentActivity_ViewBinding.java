/*
 * Binds SearchPatentActivity's six layout views into its fields with ButterKnife and sets them
 * back to null in unbind(). It must be constructed with the activity after its content view is
 * set.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatentActivity_ViewBinding implements Unbinder {
  private SearchPatentActivity target;

  @UiThread
  public SearchPatentActivity_ViewBinding(SearchPatentActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentActivity_ViewBinding(SearchPatentActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with an error naming the field.
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentActivity target = this.target;
    // Unbinding twice throws; clearing target right after this check is what makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchLayout = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
