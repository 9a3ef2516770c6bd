/*
 * Connects the four views of SearchTradeMarkClassListActivity to its fields by id and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. unbind may
 * be called only once; a second call throws IllegalStateException.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView.StickyHeaderLayout;

public class SearchTradeMarkClassListActivity_ViewBinding implements Unbinder {
  private SearchTradeMarkClassListActivity target;

  @UiThread
  public SearchTradeMarkClassListActivity_ViewBinding(SearchTradeMarkClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTradeMarkClassListActivity_ViewBinding(SearchTradeMarkClassListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the text names the
    // field for that error.
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mStickyHeaderLayout = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
  }
}
