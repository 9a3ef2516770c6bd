/*
 * Finds the eight fee-row TextViews by id in the item view and stores them in the given holder's
 * fields. The constructor does every lookup at once, and unbind() clears them again. The binding
 * keeps its holder until unbind() runs, so unbind() works once: it drops that reference first, and
 * a second call finds nothing and throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentStandFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentStandFeeAdapter.ViewHolder target;

  @UiThread
  public PatentStandFeeAdapter$ViewHolder_ViewBinding(PatentStandFeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing from the
    // layout or the view there is not a TextView, so a layout change breaks binding rather than
    // leaving a null field.
    target.tvPayYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_year_title, "field 'tvPayYearTitle'", TextView.class);
    target.tvPayYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_year, "field 'tvPayYear'", TextView.class);
    target.tvPayValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_value_title, "field 'tvPayValueTitle'", TextView.class);
    target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
    target.tvEndYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_year_title, "field 'tvEndYearTitle'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'tvEndYear'", TextView.class);
    target.tvPayStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_title, "field 'tvPayStatusTitle'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentStandFeeAdapter.ViewHolder target = this.target;
    // A second unbind() call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the holder from the view tree it was bound to.
    target.tvPayYearTitle = null;
    target.tvPayYear = null;
    target.tvPayValueTitle = null;
    target.tvPayValue = null;
    target.tvEndYearTitle = null;
    target.tvEndYear = null;
    target.tvPayStatusTitle = null;
    target.tvPayStatus = null;
  }
}
