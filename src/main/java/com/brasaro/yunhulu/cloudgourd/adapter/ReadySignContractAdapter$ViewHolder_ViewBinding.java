/*
 * Connects the nine view fields of ReadySignContractAdapter.ViewHolder to the views of an inflated
 * contract row, and later releases them. The constructor looks up each field by id and expected
 * class. unbind drops the holder reference and then nulls the same nine fields; it can be called
 * only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ReadySignContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind, which is what makes a repeated unbind
   * throw.
   */
  private ReadySignContractAdapter.ViewHolder target;

  @UiThread
  public ReadySignContractAdapter$ViewHolder_ViewBinding(ReadySignContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is absent from the row or the view is not the expected
    // class, so the layout must contain all nine ids.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSendPerson = Utils.findRequiredViewAsType(source, R.id.tv_send_person, "field 'tvSendPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadySignContractAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer reaches the holder and
    // any later unbind fails the check above.
    this.target = null;

    target.rlLayout = null;
    target.tvView = null;
    target.tvContractNumber = null;
    target.tvContractStatus = null;
    target.tvContractName = null;
    target.tvA = null;
    target.tvB = null;
    target.tvDate = null;
    target.tvSendPerson = null;
  }
}
