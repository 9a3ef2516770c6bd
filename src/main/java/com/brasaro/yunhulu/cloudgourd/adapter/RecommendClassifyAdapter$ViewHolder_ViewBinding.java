/*
 * Connects the four view fields of RecommendClassifyAdapter.ViewHolder to the views of an inflated
 * classification row, and releases them on unbind. Each field is looked up by id and expected
 * class, and a missing or mismatched view throws. unbind nulls the holder reference first, so
 * calling it twice throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class RecommendClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendClassifyAdapter.ViewHolder target;

  @UiThread
  public RecommendClassifyAdapter$ViewHolder_ViewBinding(RecommendClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivFold = Utils.findRequiredViewAsType(source, R.id.iv_fold, "field 'ivFold'", ImageView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeList = Utils.findRequiredViewAsType(source, R.id.tv_type_list, "field 'tvTypeList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.ivFold = null;
    target.cbChoice = null;
    target.tvType = null;
    target.tvTypeList = null;
  }
}
