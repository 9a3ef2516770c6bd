/*
 * Looks up each view of a PatentDemandAdapter row by its resource id and stores it in the matching
 * ViewHolder field. unbind clears those fields again. The constructor fills everything at once,
 * and unbind may run only once per binding. unbind nulls its own target first, so a second call
 * finds it null and throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is non-null from construction until unbind, and
   * null afterwards marks the binding as cleared.
   */
  private PatentDemandAdapter.ViewHolder target;

  @UiThread
  public PatentDemandAdapter$ViewHolder_ViewBinding(PatentDemandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is not
    // found under source or the view is not of the given class. A layout without any one of these
    // thirteen ids therefore cannot be bound.
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlPatent = Utils.findRequiredViewAsType(source, R.id.rl_patent, "field 'rlPatent'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentDemandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call stops at the check above rather than
    // touching a holder that has already been released.
    this.target = null;

    // Nulling each view field drops the holder's references to the row layout, leaving only the
    // holder itself.
    target.sdvImage = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvTransferType = null;
    target.tvLawStatus = null;
    target.tvType = null;
    target.tvPrice = null;
    target.rlPatent = null;
    target.tvView = null;
    target.rlLayout = null;
    target.tvSolve = null;
    target.tvClue = null;
  }
}
