/*
 * Binds the nine TextView fields of a SubstitutePayAdapter row holder to their views, and clears
 * them again on unbind. The constructor looks each view up by id under the source view. Once it
 * returns, every field the adapter reads is non-null. unbind may run only once, and afterwards the
 * holder no longer refers to any row view.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SubstitutePayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SubstitutePayAdapter.ViewHolder target;

  @UiThread
  public SubstitutePayAdapter$ViewHolder_ViewBinding(SubstitutePayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in the message. A layout mismatch therefore fails here at bind time, not
    // later as a NullPointerException.
    target.tvSubstituteYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_substitute_year_title, "field 'tvSubstituteYearTitle'", TextView.class);
    target.tvSubstituteYear = Utils.findRequiredViewAsType(source, R.id.tv_substitute_year, "field 'tvSubstituteYear'", TextView.class);
    target.tvSubstituteAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_substitute_amount_title, "field 'tvSubstituteAmountTitle'", TextView.class);
    target.tvSubstituteAmount = Utils.findRequiredViewAsType(source, R.id.tv_substitute_amount, "field 'tvSubstituteAmount'", TextView.class);
    target.tvSubstituteStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_substitute_status_title, "field 'tvSubstituteStatusTitle'", TextView.class);
    target.tvSubstituteStatus = Utils.findRequiredViewAsType(source, R.id.tv_substitute_status, "field 'tvSubstituteStatus'", TextView.class);
    target.tvSubstituteDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_substitute_date_title, "field 'tvSubstituteDateTitle'", TextView.class);
    target.tvSubstituteDate = Utils.findRequiredViewAsType(source, R.id.tv_substitute_date, "field 'tvSubstituteDate'", TextView.class);
    target.tvLateFee = Utils.findRequiredViewAsType(source, R.id.tv_late_fee, "field 'tvLateFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are released. A
    // repeated call finds null and throws instead of silently running again.
    SubstitutePayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.tvSubstituteYearTitle = null;
    target.tvSubstituteYear = null;
    target.tvSubstituteAmountTitle = null;
    target.tvSubstituteAmount = null;
    target.tvSubstituteStatusTitle = null;
    target.tvSubstituteStatus = null;
    target.tvSubstituteDateTitle = null;
    target.tvSubstituteDate = null;
    target.tvLateFee = null;
  }
}
