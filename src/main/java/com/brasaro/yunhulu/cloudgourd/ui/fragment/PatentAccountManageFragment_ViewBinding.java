/*
 * Connects the views of the inflated account page to the fields of a PatentAccountManageFragment
 * and later disconnects them. The constructor resolves each of the ten ids in source and stores
 * the view in the matching field. unbind sets those fields back to null and drops the fragment
 * reference.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentAccountManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private PatentAccountManageFragment target;

  @UiThread
  public PatentAccountManageFragment_ViewBinding(PatentAccountManageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view is not a TextView. The layout must therefore contain all ten ids for the
    // fragment to bind at all.
    target.tvSellManageAll = Utils.findRequiredViewAsType(source, R.id.tv_sell_manage_all, "field 'tvSellManageAll'", TextView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tvShelves'", TextView.class);
    target.tvInReview = Utils.findRequiredViewAsType(source, R.id.tv_in_review, "field 'tvInReview'", TextView.class);
    target.tvInTrading = Utils.findRequiredViewAsType(source, R.id.tv_in_trading, "field 'tvInTrading'", TextView.class);
    target.tvPurchaseManageAll = Utils.findRequiredViewAsType(source, R.id.tv_purchase_manage_all, "field 'tvPurchaseManageAll'", TextView.class);
    target.tvDuringPurchase = Utils.findRequiredViewAsType(source, R.id.tv_during_purchase, "field 'tvDuringPurchase'", TextView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    target.tvAuthorityToPurchase = Utils.findRequiredViewAsType(source, R.id.tv_authority_to_purchase, "field 'tvAuthorityToPurchase'", TextView.class);
    target.tvAddTrademark = Utils.findRequiredViewAsType(source, R.id.tv_add_trademark, "field 'tvAddTrademark'", TextView.class);
    target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentAccountManageFragment target = this.target;
    // The reference is cleared before the fields, so a repeated unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // must also be cleared in this list.
    target.tvSellManageAll = null;
    target.tvShelves = null;
    target.tvInReview = null;
    target.tvInTrading = null;
    target.tvPurchaseManageAll = null;
    target.tvDuringPurchase = null;
    target.tvFavorite = null;
    target.tvAuthorityToPurchase = null;
    target.tvAddTrademark = null;
    target.tvAddTitle = null;
  }
}
