/*
 * Binds and releases the five views of AnnualFeeRecordActivity: the constructors look each one up
 * by resource id and store it in the activity's fields, and unbind clears those fields again. The
 * binding must be built after the layout is set, and unbind may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeRecordActivity_ViewBinding implements Unbinder {
  private AnnualFeeRecordActivity target;

  @UiThread
  public AnnualFeeRecordActivity_ViewBinding(AnnualFeeRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeRecordActivity_ViewBinding(AnnualFeeRecordActivity target, View source) {
    this.target = target;

    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.rlSelectedAll = Utils.findRequiredViewAsType(source, R.id.rl_selected_all, "field 'rlSelectedAll'", RelativeLayout.class);
    target.irvAnnualFeeRecord = Utils.findRequiredViewAsType(source, R.id.irv_annual_fee_record, "field 'irvAnnualFeeRecord'", IRecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeRecordActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing the fields again; target is
    // nulled first so the binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoice = null;
    target.rlSelectedAll = null;
    target.irvAnnualFeeRecord = null;
    target.tvDelete = null;
    target.llEditor = null;
  }
}
