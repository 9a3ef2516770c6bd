/*
 * Binds the views of one PatentEntrustAdapter row to their ViewHolder fields by resource id, and
 * clears those fields when unbind is called. unbind works once; a second call throws
 * IllegalStateException because target is already null.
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

public class PatentEntrustAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It stays non-null until unbind, when null marks the binding as cleared.
   */
  private PatentEntrustAdapter.ViewHolder target;

  @UiThread
  public PatentEntrustAdapter$ViewHolder_ViewBinding(PatentEntrustAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has a different class.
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
    PatentEntrustAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvPatentNumber = null;
    target.tvInventionTitle = null;
    target.tvApplicationDate = null;
    target.tvStatus = null;
    target.tvInventor = null;
    target.rlLayout = null;
  }
}
