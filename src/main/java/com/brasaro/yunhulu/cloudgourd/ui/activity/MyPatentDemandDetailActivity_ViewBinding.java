/*
 * Attaches the activity's annotated TextView fields to views in its layout and detaches them
 * again. The constructor finds each id under a root view and stores the view in the matching field
 * of target. unbind clears those fields and the stored target. An instance binds once and can be
 * unbound once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MyPatentDemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, which uses null to detect a repeated
   * call.
   */
  private MyPatentDemandDetailActivity target;

  @UiThread
  public MyPatentDemandDetailActivity_ViewBinding(MyPatentDemandDetailActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPatentDemandDetailActivity_ViewBinding(MyPatentDemandDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted field name
    // goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPatentDemandDetailActivity target = this.target;
    // A second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTransferType = null;
    target.tvLawStatus = null;
    target.tvPrice = null;
    target.tvPatentType = null;
    target.tvView = null;
    target.tvSolve = null;
    target.tvClue = null;
  }
}
