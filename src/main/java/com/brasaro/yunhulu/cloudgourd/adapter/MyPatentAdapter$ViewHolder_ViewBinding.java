/*
 * Connects each of the ten view fields of a patent row holder to its view in the row layout, and
 * later clears them. Every id is looked up under the source view with a required, typed lookup
 * that throws if the view is absent or of another class. This includes the SwipeLayout widget from
 * the business module. ButterKnife.bind in the holder's constructor creates this object, and
 * unbind nulls the same fields once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.swipeLayout.SwipeLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class MyPatentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which marks the bindings as cleared.
   */
  private MyPatentAdapter.ViewHolder target;

  @UiThread
  public MyPatentAdapter$ViewHolder_ViewBinding(MyPatentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    // The sl_layout view must be the SwipeLayout class, or the typed lookup fails.
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", SwipeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before the views, so a repeated unbind throws instead of clearing again.
    MyPatentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoice = null;
    target.ivIcon = null;
    target.tvStatus = null;
    target.tvPatentNumber = null;
    target.tvPatentName = null;
    target.tvApplicationDate = null;
    target.tvProposer = null;
    target.tvSell = null;
    target.slLayout = null;
    target.rlLayout = null;
  }
}
