/*
 * Finds the four views of a type-choice row by id and stores them in the given holder, and
 * unbind() nulls them again. unbind() can succeed only once, because it clears the stored holder
 * first and then throws on any later call.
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

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentTypeAdapter.ViewHolder target;

  @UiThread
  public PatentTypeAdapter$ViewHolder_ViewBinding(PatentTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The type field is checked against ChoiceTextLayout, not TextView, so a plain TextView at
    // this id makes construction throw.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ChoiceTextLayout.class);
    target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentTypeAdapter.ViewHolder target = this.target;
    // A repeated unbind() fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivPitch = null;
    target.rlOrderType = null;
    target.tvStatus = null;
  }
}
