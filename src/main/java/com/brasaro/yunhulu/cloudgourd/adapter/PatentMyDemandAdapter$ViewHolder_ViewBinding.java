/*
 * Connects each view field of PatentMyDemandAdapter.ViewHolder to the matching child of an
 * inflated row, and later drops those references. The constructor resolves ten ids in the source
 * view through Utils.findRequiredViewAsType, which fails at once if an id is absent or its view
 * has another type. The row layout must therefore carry all ten ids with these widget types.
 * unbind may run once per instance; a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentMyDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PatentMyDemandAdapter.ViewHolder target;

  @UiThread
  public PatentMyDemandAdapter$ViewHolder_ViewBinding(PatentMyDemandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
    // The view under rl_layout must be a LinearLayout to match the holder's field type.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentMyDemandAdapter.ViewHolder target = this.target;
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
    target.rlLayout = null;
  }
}
