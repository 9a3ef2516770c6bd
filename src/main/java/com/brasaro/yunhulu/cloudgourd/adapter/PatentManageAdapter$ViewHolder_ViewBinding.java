/*
 * Connects the nine views of a patent-management row to the fields of
 * PatentManageAdapter.ViewHolder and releases them again. The constructor fills every field from
 * the inflated row, and unbind sets them back to null; unbind may be called only once per binding.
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

public class PatentManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentManageAdapter.ViewHolder target;

  @UiThread
  public PatentManageAdapter$ViewHolder_ViewBinding(PatentManageAdapter.ViewHolder target, View source) {
    this.target = target;

    // All lookups are required, so the row layout must contain each of these ids with the matching
    // view type, or the holder cannot be built.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentManageAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind is caught here and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer points at any of the row's views.
    target.ivIcon = null;
    target.tvPatentNumber = null;
    target.tvApplicationDate = null;
    target.tvStatus = null;
    target.tvInventionTitle = null;
    target.tvInventor = null;
    target.rlLayout = null;
    target.tvSell = null;
    target.tvDelete = null;
  }
}
