/*
 * Binds the single tvInternationalClassify field of OrderDetailListAdapter.ViewHolder to its view
 * by id, and clears it on unbind, which throws if called a second time.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OrderDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailListAdapter.ViewHolder target;

  @UiThread
  public OrderDetailListAdapter$ViewHolder_ViewBinding(OrderDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: it throws if source has no view with this id or that view is not a
    // TextView.
    target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInternationalClassify = null;
  }
}
