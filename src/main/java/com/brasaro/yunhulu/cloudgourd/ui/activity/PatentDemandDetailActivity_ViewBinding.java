/*
 * Connects PatentDemandDetailActivity's sixteen annotated view fields to views in its layout and
 * releases them again. The one-argument constructor binds against the activity's decor view, while
 * the two-argument constructor accepts any root view to search. unbind sets every field to null
 * and clears target, so it works only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentDemandDetailActivity_ViewBinding implements Unbinder {
  private PatentDemandDetailActivity target;

  /**
   * Searches the whole window, so any view in the activity's content layout can be found.
   */
  @UiThread
  public PatentDemandDetailActivity_ViewBinding(PatentDemandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentDemandDetailActivity_ViewBinding(PatentDemandDetailActivity target, View source) {
    // target is kept only so unbind can later null the same activity's fields.
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all sixteen views, including the two RelativeLayouts.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvClues = Utils.findRequiredViewAsType(source, R.id.tv_clues, "field 'tvClues'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlPatent = Utils.findRequiredViewAsType(source, R.id.rl_patent, "field 'rlPatent'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvPatentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patent_title, "field 'tvPatentTitle'", TextView.class);
    target.tvSolveNumber = Utils.findRequiredViewAsType(source, R.id.tv_solve_number, "field 'tvSolveNumber'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentDemandDetailActivity target = this.target;
    // A second call to unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields would get null, so no view code
    // should run after unbinding.
    target.tvService = null;
    target.tvClues = null;
    target.tvSolve = null;
    target.sdvImage = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvTransferType = null;
    target.tvLawStatus = null;
    target.tvType = null;
    target.tvPrice = null;
    target.rlPatent = null;
    target.tvView = null;
    target.rlLayout = null;
    target.tvPatentTitle = null;
    target.tvSolveNumber = null;
    target.tvClue = null;
  }
}
