/*
 * Connects the eight view fields of ReadyPayBillAdapter.ViewHolder to the views of an inflated
 * bill row, and releases them again. The constructor fills every field from the row by id and
 * expected class. unbind later sets the same fields back to null, and it can succeed only once per
 * binding.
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

import com.brasaro.yunhulu.cloudgourd.R;

public class ReadyPayBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ReadyPayBillAdapter.ViewHolder target;

  @UiThread
  public ReadyPayBillAdapter$ViewHolder_ViewBinding(ReadyPayBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws instead of leaving
    // the field null.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadyPayBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.cbChoice = null;
    target.ivIcon = null;
    target.tvPatentName = null;
    target.tvDate = null;
    target.tvProposer = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.rlLayout = null;
  }
}
