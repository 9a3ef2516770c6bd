/*
 * Binds the service point list view by id and clears it on unbind. The view is required, and
 * unbinding twice throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ServicePointActivity_ViewBinding implements Unbinder {
  private ServicePointActivity target;

  @UiThread
  public ServicePointActivity_ViewBinding(ServicePointActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePointActivity_ViewBinding(ServicePointActivity target, View source) {
    this.target = target;

    target.rvServicePoint = Utils.findRequiredViewAsType(source, R.id.rv_service_point, "field 'rvServicePoint'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePointActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServicePoint = null;
  }
}
