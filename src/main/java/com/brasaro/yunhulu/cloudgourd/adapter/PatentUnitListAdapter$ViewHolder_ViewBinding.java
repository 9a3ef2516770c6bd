/*
 * Connects a PatentUnitListAdapter.ViewHolder to its organisation row. The constructor looks up
 * the icon, the row container, the status label and four text views by id and assigns them to the
 * holder. unbind clears all seven fields and drops the holder reference.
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

public class PatentUnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a second unbind finds it null and throws
   * IllegalStateException.
   */
  private PatentUnitListAdapter.ViewHolder target;

  @UiThread
  public PatentUnitListAdapter$ViewHolder_ViewBinding(PatentUnitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The icon is fetched as a SimpleDraweeView. Every lookup throws when the id is absent or the
    // view has another class, and the message carries the quoted field name.
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.tv_legal_representative, "field 'tvLegalRepresentative'", TextView.class);
    target.tvRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tvRegisteredCapital'", TextView.class);
    target.tvFoundingDate = Utils.findRequiredViewAsType(source, R.id.tv_founding_date, "field 'tvFoundingDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentUnitListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvIcon = null;
    target.rlLayout = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvLegalRepresentative = null;
    target.tvRegisteredCapital = null;
    target.tvFoundingDate = null;
  }
}
