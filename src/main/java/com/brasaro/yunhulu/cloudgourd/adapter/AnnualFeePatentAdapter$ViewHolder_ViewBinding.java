/*
 * Looks up the eight views of an AnnualFeePatentAdapter row inside source and stores them in the
 * given holder's fields, then nulls every one of them when unbind is called. Each lookup checks
 * both that the id exists and that the widget has the expected class, so a layout lacking one of
 * these ids, or holding a different widget under it, fails while the holder is built rather than
 * at first use. unbind works once: it clears target before the fields, so a repeated call throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeePatentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeePatentAdapter.ViewHolder target;

  @UiThread
  public AnnualFeePatentAdapter$ViewHolder_ViewBinding(AnnualFeePatentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // rlLayout is the row container that the adapter uses as the click target.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeePatentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvStatus = null;
    target.tvPatentName = null;
    target.tvDate = null;
    target.tvProposer = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.rlLayout = null;
  }
}
