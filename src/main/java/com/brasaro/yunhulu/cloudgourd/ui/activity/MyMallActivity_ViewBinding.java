/*
 * Binds MyMallActivity's views and routes clicks on five of them to onViewClicked. For each
 * clickable id, the constructor finds the view, casts it to its field type, keeps it in a private
 * field and attaches a DebouncingOnClickListener. The two count labels are bound without
 * listeners. The private view fields let unbind detach those listeners after the activity's own
 * fields have been nulled. A lookup fails at bind time when a required id is absent or has the
 * wrong type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaLinearLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class MyMallActivity_ViewBinding implements Unbinder {
  private MyMallActivity target;

  /**
   * One field per clicked view, in the order they are bound below: title, sell row, buy row,
   * entrusted purchase, search.
   */
  private View view2131689663;

  private View view2131690024;

  private View view2131690026;

  private View view2131690028;

  private View view2131690029;

  @UiThread
  public MyMallActivity_ViewBinding(MyMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMallActivity_ViewBinding(final MyMallActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for the field, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131689663 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_patent, "field 'llSellPatent' and method 'onViewClicked'");
    target.llSellPatent = Utils.castView(view, R.id.ll_sell_patent, "field 'llSellPatent'", AlphaLinearLayout.class);
    view2131690024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels are plain fields and get no listener.
    target.tvSellPatent = Utils.findRequiredViewAsType(source, R.id.tv_sell_patent, "field 'tvSellPatent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_patent, "field 'llBuyPatent' and method 'onViewClicked'");
    target.llBuyPatent = Utils.castView(view, R.id.ll_buy_patent, "field 'llBuyPatent'", AlphaLinearLayout.class);
    view2131690026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrusted_purchase, "field 'tvEntrustedPurchase' and method 'onViewClicked'");
    target.tvEntrustedPurchase = Utils.castView(view, R.id.tv_entrusted_purchase, "field 'tvEntrustedPurchase'", TextView.class);
    view2131690028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_patent, "field 'tvSearchPatent' and method 'onViewClicked'");
    target.tvSearchPatent = Utils.castView(view, R.id.tv_search_patent, "field 'tvSearchPatent'", TextView.class);
    view2131690029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyPatent = Utils.findRequiredViewAsType(source, R.id.tv_buy_patent, "field 'tvBuyPatent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMallActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSellPatent = null;
    target.tvSellPatent = null;
    target.llBuyPatent = null;
    target.tvEntrustedPurchase = null;
    target.tvSearchPatent = null;
    target.tvBuyPatent = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131690024.setOnClickListener(null);
    view2131690024 = null;
    view2131690026.setOnClickListener(null);
    view2131690026 = null;
    view2131690028.setOnClickListener(null);
    view2131690028 = null;
    view2131690029.setOnClickListener(null);
    view2131690029 = null;
  }
}
