/*
 * Binds the eleven views of a patent collection row to the fields of
 * NewPatentCollectionAdapter.ViewHolder and later clears them. The constructor looks up each view
 * by id in the row's root view and assigns it to the matching holder field. unbind reverses this
 * by setting every field back to null. The target reference is the only state and marks whether
 * the bindings are live: the constructor sets it and the first unbind clears it.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewPatentCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewPatentCollectionAdapter.ViewHolder target;

  @UiThread
  public NewPatentCollectionAdapter$ViewHolder_ViewBinding(
      NewPatentCollectionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not the requested class, and the quoted field name goes into the message, so the inflated
    // row layout must contain every one of these ids.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.sdvPatent = Utils.findRequiredViewAsType(source, R.id.sdv_patent, "field 'sdvPatent'", SimpleDraweeView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
    target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
    target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_authorization_type, "field 'tvAuthorizationType'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentCollectionAdapter.ViewHolder target = this.target;
    // A second unbind call ends up here, because the first call nulled target before it cleared
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoice = null;
    target.sdvPatent = null;
    target.tvPatentName = null;
    target.ivDescription = null;
    target.tvTransitionType = null;
    target.tvSalesMan = null;
    target.tvPrice = null;
    target.tvIndustryClassify = null;
    target.rlLayout = null;
    target.tvAuthorizationType = null;
    target.tvDelete = null;
  }
}
