/*
 * Generated ButterKnife binder for the message fragment. The constructor finds the three rows in
 * the inflated view, stores them in the fragment's fields and gives each a click listener that
 * forwards to onViewClicked. It keeps its own references to the clicked views so that unbind,
 * allowed once, can strip the listeners and null everything.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaLinearLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
  private MainMessageFragment target;

  /**
   * These are held apart from the fragment's fields so unbind can still reach the views after it
   * has nulled those fields.
   */
  private View customerServiceClickView;
  private View systemMsgClickView;
  private View orderProcessClickView;

  @UiThread
  public MainMessageFragment_ViewBinding(final MainMessageFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, ButterKnife throws an IllegalStateException naming this
    // description, so a missing row fails at bind time rather than on tap.
    view = Utils.findRequiredView(source, R.id.all_customer_service, "field 'allCustomerService' and method 'onViewClicked'");
    // castView throws if the view found is not an AlphaLinearLayout.
    target.allCustomerService = Utils.castView(view, R.id.all_customer_service, "field 'allCustomerService'", AlphaLinearLayout.class);
    customerServiceClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click's
    // re-enable has run on the main thread, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_system_msg, "field 'allSystemMsg' and method 'onViewClicked'");
    target.allSystemMsg = Utils.castView(view, R.id.all_system_msg, "field 'allSystemMsg'", AlphaLinearLayout.class);
    systemMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order_process, "field 'allOrderProcess' and method 'onViewClicked'");
    target.allOrderProcess = Utils.castView(view, R.id.all_order_process, "field 'allOrderProcess'", AlphaLinearLayout.class);
    orderProcessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMessageFragment target = this.target;
    // target also serves as the bound flag: a second call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCustomerService = null;
    target.allSystemMsg = null;
    target.allOrderProcess = null;

    // Clearing the listener drops the view's hold on the anonymous class, which captures the
    // fragment.
    customerServiceClickView.setOnClickListener(null);
    customerServiceClickView = null;
    systemMsgClickView.setOnClickListener(null);
    systemMsgClickView = null;
    orderProcessClickView.setOnClickListener(null);
    orderProcessClickView = null;
  }
}
