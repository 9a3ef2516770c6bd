/*
 * Connects the nine views of an invoice row holder to their ids and releases them. The constructor
 * looks up each id in source and casts it to RelativeLayout, TextView or ImageView before
 * assigning the matching field; unbind nulls every field and clears target, so a second unbind
 * throws IllegalStateException.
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

public class InvoiceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceInfoAdapter.ViewHolder target;

  @UiThread
  public InvoiceInfoAdapter$ViewHolder_ViewBinding(InvoiceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class,
    // naming the quoted field in the message.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_tax_number, "field 'tvTaxNumber'", TextView.class);
    // The addressee field is read from tv_addressee_value, not from a view with the field's own
    // name.
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee_value, "field 'tvAddressee'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind fail at the null check instead of
    // nulling fields twice.
    this.target = null;

    target.rlLayout = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceType = null;
    target.tvTaxNumber = null;
    target.tvAddressee = null;
    target.tvModify = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivSelect = null;
  }
}
