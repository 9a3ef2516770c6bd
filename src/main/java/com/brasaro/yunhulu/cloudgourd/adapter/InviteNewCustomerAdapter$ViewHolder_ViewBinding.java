/*
 * Wires the three views of an invite-list row holder to their layout ids and clears them again.
 * The constructor looks up each view in source by id and casts it to CheckBox or TextView, and
 * unbind must come after it, once only.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class InviteNewCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteNewCustomerAdapter.ViewHolder target;

  @UiThread
  public InviteNewCustomerAdapter$ViewHolder_ViewBinding(InviteNewCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A view missing from source makes findRequiredViewAsType throw, with the quoted field
    // description in its message.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteCustomer = Utils.findRequiredViewAsType(source, R.id.tv_invite_customer, "field 'tvInviteCustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteNewCustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChoice = null;
    target.tvName = null;
    target.tvInviteCustomer = null;
  }
}
