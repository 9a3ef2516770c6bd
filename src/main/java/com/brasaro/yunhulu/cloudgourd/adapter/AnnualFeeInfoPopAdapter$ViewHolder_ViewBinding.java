/*
 * Fills the three view fields of an AnnualFeeInfoPopAdapter.ViewHolder by looking up each id
 * inside the given source view, and sets them back to null on unbind. The constructor must run
 * before anything reads those fields. unbind clears target first, so a second call throws
 * IllegalStateException instead of passing silently.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeInfoPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeeInfoPopAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeInfoPopAdapter$ViewHolder_ViewBinding(AnnualFeeInfoPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view found there is not of the
    // requested class; the quoted field name is part of that error message.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeInfoPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoice = null;
    target.tvYear = null;
    target.tvPrice = null;
  }
}
