/*
 * ButterKnife binding that assigns the title, year and price text views of an
 * AnnualFeeInfoPayAdapter row to its holder and nulls them in unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeInfoPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeeInfoPayAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeInfoPayAdapter$ViewHolder_ViewBinding(AnnualFeeInfoPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is missing or its view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeInfoPayAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYear = null;
    target.tvPrice = null;
  }
}
