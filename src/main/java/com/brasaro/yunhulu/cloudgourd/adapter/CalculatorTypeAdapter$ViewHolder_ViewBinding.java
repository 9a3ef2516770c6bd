/*
 * Fills the calculator-type row holder's text and layout fields from an inflated row, and clears
 * both on unbind; a second unbind throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CalculatorTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalculatorTypeAdapter.ViewHolder target;

  @UiThread
  public CalculatorTypeAdapter$ViewHolder_ViewBinding(CalculatorTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row layout or the view has another
    // type.
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelected = null;
    target.rlLayout = null;
  }
}
