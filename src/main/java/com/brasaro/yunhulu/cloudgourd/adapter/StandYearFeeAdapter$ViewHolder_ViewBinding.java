/*
 * Connects the six text views of a StandYearFeeAdapter row to the holder's fields and releases
 * them on unbind: three value cells and their three column titles. Each lookup throws if the row
 * view lacks the id or the view is not a TextView, so the layout must keep all six ids.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class StandYearFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StandYearFeeAdapter.ViewHolder target;

  @UiThread
  public StandYearFeeAdapter$ViewHolder_ViewBinding(StandYearFeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPayYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_year, "field 'tvPayYear'", TextView.class);
    target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'tvEndYear'", TextView.class);
    target.tvPayYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_year_title, "field 'tvPayYearTitle'", TextView.class);
    target.tvPayValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_value_title, "field 'tvPayValueTitle'", TextView.class);
    target.tvEndYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_year_title, "field 'tvEndYearTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is set to null; calling unbind again
    // throws rather than clearing twice.
    StandYearFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayYear = null;
    target.tvPayValue = null;
    target.tvEndYear = null;
    target.tvPayYearTitle = null;
    target.tvPayValueTitle = null;
    target.tvEndYearTitle = null;
  }
}
