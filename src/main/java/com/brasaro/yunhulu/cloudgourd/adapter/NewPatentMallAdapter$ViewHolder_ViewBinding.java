/*
 * Binds the eleven views of a patent mall row to the fields of NewPatentMallAdapter.ViewHolder and
 * clears them again on unbind. The constructor looks up each id in the row's root view and assigns
 * the view to its field, and unbind nulls the same fields. target holds the bound holder until the
 * first unbind, and its null state is what rejects a second call.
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

public class NewPatentMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewPatentMallAdapter.ViewHolder target;

  @UiThread
  public NewPatentMallAdapter$ViewHolder_ViewBinding(NewPatentMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, and the
    // quoted field name goes into the message. The inflated layout must therefore have all eleven
    // ids.
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
    target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
    target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.tvAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_authorization_type, "field 'tvAuthorizationType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above rather
    // than running twice.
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
