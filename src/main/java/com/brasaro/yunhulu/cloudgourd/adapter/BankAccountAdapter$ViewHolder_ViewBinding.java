/*
 * Fills the bank-account row holder's view fields from an inflated row, and clears them again on
 * unbind. Each id is looked up under the source view and cast to the field's type; unbind nulls
 * those fields and drops the holder reference.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class BankAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it becomes null after unbind, which makes a repeated unbind throw.
   */
  private BankAccountAdapter.ViewHolder target;

  @UiThread
  public BankAccountAdapter$ViewHolder_ViewBinding(BankAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_tax_number, "field 'tvTaxNumber'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvBank = null;
    target.tvAccount = null;
    target.tvTaxNumber = null;
    target.llLayout = null;
  }
}
