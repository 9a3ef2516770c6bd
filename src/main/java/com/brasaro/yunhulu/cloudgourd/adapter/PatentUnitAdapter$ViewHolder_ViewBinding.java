/*
 * Wires a PatentUnitAdapter.ViewHolder to its row layout. The constructor finds seven child views
 * by id and stores each in the holder's matching field. unbind nulls those same fields and the
 * stored holder, so the holder no longer references the row's views.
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

public class PatentUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The first unbind sets it to null, and a repeat call is
   * detected from that.
   */
  private PatentUnitAdapter.ViewHolder target;

  @UiThread
  public PatentUnitAdapter$ViewHolder_ViewBinding(PatentUnitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or belongs to a view of another
    // type, and the quoted field name appears in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentUnitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvStatus = null;
    target.tvPatentNumber = null;
    target.tvPatentName = null;
    target.tvApplicationDate = null;
    target.tvProposer = null;
    target.rlLayout = null;
  }
}
