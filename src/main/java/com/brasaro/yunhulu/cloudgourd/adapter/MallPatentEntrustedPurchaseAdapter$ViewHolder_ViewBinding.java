/*
 * Binds the seven views of a patent-trade row to the matching fields of
 * MallPatentEntrustedPurchaseAdapter.ViewHolder by looking up each one by id in the row view, and
 * clears them in unbind. The quoted field name passed with each lookup is what identifies the
 * field in the error if the view is absent or has another class.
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

public class MallPatentEntrustedPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, so a second unbind throws instead of
   * clearing twice.
   */
  private MallPatentEntrustedPurchaseAdapter.ViewHolder target;

  @UiThread
  public MallPatentEntrustedPurchaseAdapter$ViewHolder_ViewBinding(MallPatentEntrustedPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallPatentEntrustedPurchaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer points at the row's views after
    // unbinding.
    target.ivIcon = null;
    target.tvPatentNumber = null;
    target.tvInventionTitle = null;
    target.tvApplicationDate = null;
    target.tvStatus = null;
    target.tvInventor = null;
    target.rlLayout = null;
  }
}
