/*
 * Binds the seven view fields of HotPatentMallAdapter.ViewHolder to the views with matching ids
 * inside an item layout, and clears them again on unbind. The holder's ButterKnife.bind call
 * creates one instance for each inflated row, so each lookup runs once per row rather than once
 * per bind. The binding keeps the holder as its target until unbind, which can succeed only once.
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

public class HotPatentMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotPatentMallAdapter.ViewHolder target;

  @UiThread
  public HotPatentMallAdapter$ViewHolder_ViewBinding(HotPatentMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
    // another type, and the quoted field name goes into that error message, so a layout mismatch
    // shows up as soon as the holder is created rather than later during binding.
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
    HotPatentMallAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTradeMark = null;
    target.tvTradeMarkName = null;
    target.ivDescription = null;
    target.tvTransitionType = null;
    target.tvSalesMan = null;
    target.tvIndustryClassify = null;
    target.rlLayout = null;
  }
}
