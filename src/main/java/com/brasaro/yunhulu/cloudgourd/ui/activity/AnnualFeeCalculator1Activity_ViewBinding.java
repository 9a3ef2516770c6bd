/*
 * Fills the nine view fields of an AnnualFeeCalculator1Activity by looking up each id under a root
 * view and checking its type, and nulls them all again on unbind. The activity's setup code reads
 * these fields, so they must be filled before it runs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeCalculator1Activity_ViewBinding implements Unbinder {
  private AnnualFeeCalculator1Activity target;

  @UiThread
  public AnnualFeeCalculator1Activity_ViewBinding(AnnualFeeCalculator1Activity target) {
    // Uses the window's decor view as the root, so every id must be present in the content view
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeCalculator1Activity_ViewBinding(AnnualFeeCalculator1Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is absent or the view
    // is of another class. A layout mismatch therefore shows up at bind time, not as a later null.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvAnnualFee = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee, "field 'tvAnnualFee'", TextView.class);
    target.tvLatePrice = Utils.findRequiredViewAsType(source, R.id.tv_late_price, "field 'tvLatePrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvPatentType = Utils.findRequiredViewAsType(source, R.id.rv_patent_type, "field 'rvPatentType'", RecyclerView.class);
    target.rvPatentZone = Utils.findRequiredViewAsType(source, R.id.rv_patent_zone, "field 'rvPatentZone'", RecyclerView.class);
    target.rvReduceProportion = Utils.findRequiredViewAsType(source, R.id.rv_reduce_proportion, "field 'rvReduceProportion'", RecyclerView.class);
    target.rvLateTime = Utils.findRequiredViewAsType(source, R.id.rv_late_time, "field 'rvLateTime'", RecyclerView.class);
    target.tvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeCalculator1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind on this binding throw instead of running
    // twice.
    this.target = null;

    target.tvBack = null;
    target.tvAnnualFee = null;
    target.tvLatePrice = null;
    target.tvTotal = null;
    target.rvPatentType = null;
    target.rvPatentZone = null;
    target.rvReduceProportion = null;
    target.rvLateTime = null;
    target.tvCalculate = null;
  }
}
