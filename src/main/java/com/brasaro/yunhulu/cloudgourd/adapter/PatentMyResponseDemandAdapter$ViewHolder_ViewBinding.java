/*
 * Connects nine view fields of PatentMyResponseDemandAdapter.ViewHolder to children of an inflated
 * row and later clears them. Each lookup through Utils.findRequiredViewAsType fails at once if the
 * id is absent or has another widget type. Unlike the demand list binding, there is no rl_layout
 * lookup, matching the holder's fields. unbind may run once per instance; a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentMyResponseDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private PatentMyResponseDemandAdapter.ViewHolder target;

  @UiThread
  public PatentMyResponseDemandAdapter$ViewHolder_ViewBinding(
      PatentMyResponseDemandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    // Every lookup runs in the constructor, so a missing view surfaces when the holder is created,
    // not on first bind.
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentMyResponseDemandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails on the check above.
    this.target = null;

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
