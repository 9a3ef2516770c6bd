/*
 * Generated ButterKnife binder for the service fragment: finds and casts the two section
 * containers and the recycler view into the fragment's fields, and clears them once on unbind. No
 * click listeners are set here.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MainServiceFragment_ViewBinding implements Unbinder {
  private MainServiceFragment target;

  @UiThread
  public MainServiceFragment_ViewBinding(MainServiceFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws with this description at bind time.
    target.llSpecialServices = Utils.findRequiredViewAsType(source, R.id.ll_special_services, "field 'llSpecialServices'", LinearLayout.class);
    target.llCommonServices = Utils.findRequiredViewAsType(source, R.id.ll_common_services, "field 'llCommonServices'", LinearLayout.class);
    target.rvOtherServices = Utils.findRequiredViewAsType(source, R.id.rv_other_services, "field 'rvOtherServices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServiceFragment target = this.target;
    // target is the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpecialServices = null;
    target.llCommonServices = null;
    target.rvOtherServices = null;
  }
}
