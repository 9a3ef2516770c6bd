/*
 * Assigns the five text fields of the price detail activity by view id from a source view, which
 * defaults to the window's decor view, and clears them on unbind. Every lookup is required, so a
 * missing or mistyped view fails while binding. unbind nulls the target first and throws if it is
 * called again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CustomerGeneratingPriceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and it is the marker unbind checks before clearing anything.
   */
  private CustomerGeneratingPriceDetailActivity target;

  @UiThread
  public CustomerGeneratingPriceDetailActivity_ViewBinding(
      CustomerGeneratingPriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerGeneratingPriceDetailActivity_ViewBinding(
      CustomerGeneratingPriceDetailActivity target, View source) {
    this.target = target;

    // A lookup failure names the field, so a layout change that drops an id points directly at the
    // affected field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_generating_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_generating_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_generating_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerGeneratingPriceDetailActivity target = this.target;
    // Guards against a second unbind call, which would otherwise try to clear fields on an
    // activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvYear = null;
    target.tvMonth = null;
  }
}
