/*
 * Binds the agent and agency text views of one row to PatentManageAgentAdapter.ViewHolder and
 * clears them in unbind, which throws if the binding was already cleared.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentManageAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentManageAgentAdapter.ViewHolder target;

  @UiThread
  public PatentManageAgentAdapter$ViewHolder_ViewBinding(PatentManageAgentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout without tv_agent or tv_agency, or with another
    // view type under those ids, makes binding fail.
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentManageAgentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgent = null;
    target.tvAgency = null;
  }
}
