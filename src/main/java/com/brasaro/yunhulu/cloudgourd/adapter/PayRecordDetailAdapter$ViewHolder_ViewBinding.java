/*
 * Binds a PayRecordDetailAdapter.ViewHolder to its payment row by finding the icon, patent name,
 * patent number and price views by id. unbind clears those four fields and the holder reference.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PayRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, after which a repeated call throws IllegalStateException.
   */
  private PayRecordDetailAdapter.ViewHolder target;

  @UiThread
  public PayRecordDetailAdapter$ViewHolder_ViewBinding(PayRecordDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws, and the message names the quoted field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRecordDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the check above catches any later
    // call.
    this.target = null;

    target.ivIcon = null;
    target.tvPatentName = null;
    target.tvPatentNumber = null;
    target.tvPrice = null;
  }
}
