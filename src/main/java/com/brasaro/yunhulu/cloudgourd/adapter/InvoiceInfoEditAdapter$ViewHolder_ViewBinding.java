/*
 * Ties the nine views of an InvoiceInfoEditAdapter row holder to their ids and releases them. The
 * constructor looks up each id in source, casts the view to the named class and stores it in the
 * matching field; unbind clears target and nulls every field, so it can run only once before
 * throwing IllegalStateException.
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

public class InvoiceInfoEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceInfoEditAdapter.ViewHolder target;

  @UiThread
  public InvoiceInfoEditAdapter$ViewHolder_ViewBinding(InvoiceInfoEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_tax_number, "field 'tvTaxNumber'", TextView.class);
    // Here tvAddressee is looked up under tv_addressee.
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated call fails at the null check.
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
