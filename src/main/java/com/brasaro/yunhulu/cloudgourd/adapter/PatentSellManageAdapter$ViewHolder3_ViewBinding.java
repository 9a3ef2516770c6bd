/*
 * Connects the ten view fields of PatentSellManageAdapter.ViewHolder3 to views in its row and
 * clears them on unbind. It holds the same lookups as the ViewHolder2 binding plus
 * tv_interpurchase_times, so this holder's row layout needs all ten ids. The constructor assigns
 * each field directly into the holder, and unbind drops the holder reference first and then nulls
 * every field, so the holder's views are usable only between those two calls and unbind works only
 * once.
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

public class PatentSellManageAdapter$ViewHolder3_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding owns; null after unbind.
   */
  private PatentSellManageAdapter.ViewHolder3 target;

  @UiThread
  public PatentSellManageAdapter$ViewHolder3_ViewBinding(PatentSellManageAdapter.ViewHolder3 target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field when source has no view with
    // that id or the view is of another class, so a row layout missing any of the ten ids fails as
    // soon as the holder is created.
    target.sdvPatent = Utils.findRequiredViewAsType(source, R.id.sdv_patent, "field 'sdvPatent'", SimpleDraweeView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
    target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
    target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvInterpurchaseTimes = Utils.findRequiredViewAsType(source, R.id.tv_interpurchase_times, "field 'tvInterpurchaseTimes'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentSellManageAdapter.ViewHolder3 target = this.target;
    // Repeated unbind calls stop here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPatent = null;
    target.tvPatentName = null;
    target.ivDescription = null;
    target.tvTransitionType = null;
    target.tvSalesMan = null;
    target.tvPrice = null;
    target.tvIndustryClassify = null;
    target.tvViews = null;
    target.tvInterpurchaseTimes = null;
    target.rlLayout = null;
  }
}
