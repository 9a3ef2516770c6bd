/*
 * Fills the nine view fields of a PatentFieldAdapter row from the inflated layout by resource id,
 * and clears them on unbind. The constructor binds everything in one pass. unbind may run once
 * only, because it nulls target before clearing the fields, so a second call throws
 * IllegalStateException.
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

public class PatentFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null until unbind, after which null marks the binding cleared.
   */
  private PatentFieldAdapter.ViewHolder target;

  @UiThread
  public PatentFieldAdapter$ViewHolder_ViewBinding(PatentFieldAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail with an exception that names
    // the quoted field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patent_title, "field 'tvPatentTitle'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentFieldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields ensures a repeated call stops at the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvPatentTitle = null;
    target.tvPatentNumber = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvInventor = null;
    target.rlLayout = null;
    // tvSell and tvDelete are cleared like the other fields, even though the adapter only ever
    // hides them.
    target.tvSell = null;
    target.tvDelete = null;
  }
}
