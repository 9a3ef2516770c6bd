/*
 * Binds the eight views of a SearchPatentAdapter holder (row layout, type icon, number, title,
 * date, applicant, status and add button) from the inflated item view, and nulls them on unbind.
 * Each lookup throws with the quoted field name if the id is missing or the view is not of the
 * stated class.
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

public class SearchPatentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPatentAdapter.ViewHolder target;

  @UiThread
  public SearchPatentAdapter$ViewHolder_ViewBinding(SearchPatentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All lookups run in the constructor, so ButterKnife.bind in the holder fails right away if
    // the layout lacks any of these ids. The holder then reads tvStatus padding, which relies on
    // that field already being set.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.ivIcon = null;
    target.tvPatentNumber = null;
    target.tvInventionTitle = null;
    target.tvApplicationDate = null;
    target.tvInventor = null;
    target.tvStatus = null;
    target.tvAddToMine = null;
  }
}
