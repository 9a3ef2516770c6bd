/*
 * Assigns four views from the inflated layout to MainInfoFragment's fields and sets no click
 * handlers; each lookup throws if its id is missing from the layout. unbind nulls those fields,
 * and a second call throws because the target is cleared first.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MainInfoFragment_ViewBinding implements Unbinder {
  private MainInfoFragment target;

  @UiThread
  public MainInfoFragment_ViewBinding(MainInfoFragment target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.irvInfos = Utils.findRequiredViewAsType(source, R.id.irv_infos, "field 'irvInfos'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rlNullLayout = null;
    target.rlLoading = null;
    // irvInfos becoming null is what the fragment's request callbacks test to skip late responses.
    target.irvInfos = null;
  }
}
