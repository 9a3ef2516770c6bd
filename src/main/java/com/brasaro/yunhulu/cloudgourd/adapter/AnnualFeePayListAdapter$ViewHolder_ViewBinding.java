/*
 * Fills the four view fields of an AnnualFeePayListAdapter.ViewHolder from source and clears them
 * on unbind. Each lookup requires the id to exist with the expected widget class, so a mismatch
 * fails when the holder is built. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeePayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeePayListAdapter.ViewHolder target;

  @UiThread
  public AnnualFeePayListAdapter$ViewHolder_ViewBinding(AnnualFeePayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ivIcon later receives the patent type icon chosen in AnnualFeePayListAdapter.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeePayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvPatentName = null;
    target.tvPatentNumber = null;
    target.tvPrice = null;
  }
}
