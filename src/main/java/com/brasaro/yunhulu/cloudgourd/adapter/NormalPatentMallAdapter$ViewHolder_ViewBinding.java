/*
 * Fills the seven view fields of a NormalPatentMallAdapter.ViewHolder from one row view and clears
 * them on unbind, implementing Butter Knife's Unbinder. ButterKnife.bind in the holder's
 * constructor creates it once per holder.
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

public class NormalPatentMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes a repeated call throw IllegalStateException.
   */
  private NormalPatentMallAdapter.ViewHolder target;

  @UiThread
  public NormalPatentMallAdapter$ViewHolder_ViewBinding(NormalPatentMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row with a view of the named class. Otherwise the lookup
    // throws IllegalStateException naming the quoted field.
    target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
    target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
    target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
    target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the holder's fields are released.
    NormalPatentMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the row views be collected even if the holder is still
    // referenced.
    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.ivDescription = null;
    target.tvTransitionType = null;
    target.tvSalesMan = null;
    target.tvIndustryClassify = null;
    target.rlLayout = null;
  }
}
