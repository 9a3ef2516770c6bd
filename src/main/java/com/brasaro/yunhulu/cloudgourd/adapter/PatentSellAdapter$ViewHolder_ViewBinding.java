/*
 * Connects eleven view fields of PatentSellAdapter.ViewHolder to the children of an inflated row,
 * and clears them again on unbind. The constructor looks each id up with
 * Utils.findRequiredViewAsType, which fails at once if an id is absent or its view has another
 * type. The row layout must therefore provide a Fresco SimpleDraweeView, an ImageView, a
 * RelativeLayout and eight TextViews under these ids. unbind may run once per instance; a second
 * call throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentSellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks cleared bindings.
   */
  private PatentSellAdapter.ViewHolder target;

  @UiThread
  public PatentSellAdapter$ViewHolder_ViewBinding(PatentSellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image view must be a SimpleDraweeView, since the adapter loads it by URI.
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
    target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
    target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
    // Here the click target is a RelativeLayout, unlike the LinearLayout in the demand list row.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.tvAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_authorization_type, "field 'tvAuthorizationType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentSellAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails on the check above.
    this.target = null;

    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.ivDescription = null;
    target.tvTransitionType = null;
    target.tvSalesMan = null;
    target.tvPrice = null;
    target.tvIndustryClassify = null;
    target.rlLayout = null;
    target.tvHot = null;
    target.tvOnSale = null;
    target.tvAuthorizationType = null;
  }
}
