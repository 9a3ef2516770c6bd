/*
 * Binds the annual-fee payment screen's views to fields of AnnualFeeVipPayActivity and later
 * releases them. The one-argument constructor looks views up in the activity's window decor view
 * and passes that view to the two-argument constructor, which assigns each field by resource id
 * and expected type. unbind then nulls the same fields. Construction must happen after the
 * activity's layout is set, since every lookup is required, and unbind may run only once per
 * instance.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeVipPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind call is detected.
   */
  private AnnualFeeVipPayActivity target;

  @UiThread
  public AnnualFeeVipPayActivity_ViewBinding(AnnualFeeVipPayActivity target) {
    // Uses the decor view as the root so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeVipPayActivity_ViewBinding(AnnualFeeVipPayActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field description if the id
    // is absent from source or the view is not of the given class. A renamed or retyped layout
    // view therefore breaks binding here rather than surfacing later as a null field.
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    target.etAgencyFee = Utils.findRequiredViewAsType(source, R.id.et_agency_fee, "field 'etAgencyFee'", EditText.class);
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.rlInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    target.rlWxPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    target.cbUnderLinePay = Utils.findRequiredViewAsType(source, R.id.cb_under_line_pay, "field 'cbUnderLinePay'", CheckBox.class);
    target.rlUnderLinePay = Utils.findRequiredViewAsType(source, R.id.rl_under_line_pay, "field 'rlUnderLinePay'", RelativeLayout.class);
    target.tvCopyOpeningInformation = Utils.findRequiredViewAsType(source, R.id.tv_copy_opening_information, "field 'tvCopyOpeningInformation'", TextView.class);
    target.llBankTransfer = Utils.findRequiredViewAsType(source, R.id.ll_bank_transfer, "field 'llBankTransfer'", LinearLayout.class);
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    target.tvInvoiceTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_value, "field 'tvInvoiceTypeValue'", TextView.class);
    target.tvInvoiceTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_value, "field 'tvInvoiceTitleValue'", TextView.class);
    target.tvTaxNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_tax_number_value, "field 'tvTaxNumberValue'", TextView.class);
    target.tvAddressesInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_addresses_info_value, "field 'tvAddressesInfoValue'", TextView.class);
    target.rlInvoiceInfoValue = Utils.findRequiredViewAsType(source, R.id.rl_invoice_info_value, "field 'rlInvoiceInfoValue'", RelativeLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before nulling the views, so a repeated
    // call hits the null check and throws instead of silently doing nothing.
    AnnualFeeVipPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. A field added there must be added here
    // too, or the activity keeps references to detached views.
    target.tvQuantity = null;
    target.rvAnnualFee = null;
    target.tvPay = null;
    target.rlOpen = null;
    target.etAgencyFee = null;
    target.cbInvoice = null;
    target.rlInvoiceInfo = null;
    target.tvPrice = null;
    target.tvSize = null;
    target.cbAliPay = null;
    target.rlAliPay = null;
    target.cbWxPay = null;
    target.rlWxPay = null;
    target.cbUnderLinePay = null;
    target.rlUnderLinePay = null;
    target.tvCopyOpeningInformation = null;
    target.llBankTransfer = null;
    target.tvInvoiceInfo = null;
    target.tvInvoiceTypeValue = null;
    target.tvInvoiceTitleValue = null;
    target.tvTaxNumberValue = null;
    target.tvAddressesInfoValue = null;
    target.rlInvoiceInfoValue = null;
    target.tvInvoice = null;
  }
}
