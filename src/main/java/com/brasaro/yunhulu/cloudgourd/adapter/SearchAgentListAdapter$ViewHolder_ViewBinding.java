/*
 * Binds the six views of a SearchAgentListAdapter holder (photo, name, certificate number, major,
 * organization and row layout) from the inflated item view, and releases them on unbind. Each
 * lookup throws with the quoted field name if the id is missing or the view is not of the stated
 * class. The target reference also acts as a once-only flag for unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchAgentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAgentListAdapter.ViewHolder target;

  @UiThread
  public SearchAgentListAdapter$ViewHolder_ViewBinding(SearchAgentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run at construction, so a layout missing any of these ids fails as soon as a holder
    // is created, not at first bind.
    target.civAgentPicture = Utils.findRequiredViewAsType(source, R.id.civ_agent_picture, "field 'civAgentPicture'", CircleImageView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvCertificationNumber = Utils.findRequiredViewAsType(source, R.id.tv_certification_number, "field 'tvCertificationNumber'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvInOrganization = Utils.findRequiredViewAsType(source, R.id.tv_in_organization, "field 'tvInOrganization'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAgentListAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAgentPicture = null;
    target.tvAgentName = null;
    target.tvCertificationNumber = null;
    target.tvMajor = null;
    target.tvInOrganization = null;
    target.rlLayout = null;
  }
}
