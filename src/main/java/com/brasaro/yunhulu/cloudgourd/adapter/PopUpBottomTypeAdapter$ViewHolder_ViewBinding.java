/*
 * Looks up the tv_choice and rl_choice views in a PopUpBottomTypeAdapter row and assigns them to
 * the holder's tvChoice and rlChoice fields. unbind drops the target and sets both fields back to
 * null. A second unbind throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PopUpBottomTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopUpBottomTypeAdapter.ViewHolder target;

  @UiThread
  public PopUpBottomTypeAdapter$ViewHolder_ViewBinding(PopUpBottomTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong type. The
    // message names the field, for example 'tvChoice'.
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", ChoiceTextLayout.class);
    target.rlChoice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'rlChoice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopUpBottomTypeAdapter.ViewHolder target = this.target;
    // this.target becomes null below, so this check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
    target.rlChoice = null;
  }
}
