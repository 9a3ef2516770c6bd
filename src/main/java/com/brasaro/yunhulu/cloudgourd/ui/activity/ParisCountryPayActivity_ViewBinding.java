/*
 * Binds thirty views of ParisCountryPayActivity to its fields by resource id, and unbind nulls
 * them all. The views cover three payment rows (ali, wx, under line), each a CheckBox with its
 * RelativeLayout, and the bank-transfer details in llBankTransfer. They also cover order details,
 * the contract row and the invoice choice. The rest are the price breakdown, the red-package row
 * and the confirm-pay button. The constructor must run before the activity reads any of these
 * fields, and after unbind every one of them is null again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ParisCountryPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private ParisCountryPayActivity target;

  @UiThread
  public ParisCountryPayActivity_ViewBinding(ParisCountryPayActivity target) {
    // Looks the views up in the activity window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParisCountryPayActivity_ViewBinding(ParisCountryPayActivity target, View source) {
    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type. Any field used by the activity must therefore exist in its layout.
    this.target = target;

    // Payment choices come in CheckBox and RelativeLayout pairs, so each option has both its box
    // and its row bound.
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    target.rlWxPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    target.cbUnderLinePay = Utils.findRequiredViewAsType(source, R.id.cb_under_line_pay, "field 'cbUnderLinePay'", CheckBox.class);
    target.rlUnderLinePay = Utils.findRequiredViewAsType(source, R.id.rl_under_line_pay, "field 'rlUnderLinePay'", RelativeLayout.class);
    // These text views and the llBankTransfer container hold the bank-transfer details shown for
    // the under-line option.
    target.tvZhonghe = Utils.findRequiredViewAsType(source, R.id.tv_zhonghe, "field 'tvZhonghe'", TextView.class);
    target.tvBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bank_of_deposit, "field 'tvBankOfDeposit'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvCopyOpeningInformation = Utils.findRequiredViewAsType(source, R.id.tv_copy_opening_information, "field 'tvCopyOpeningInformation'", TextView.class);
    target.llBankTransfer = Utils.findRequiredViewAsType(source, R.id.ll_bank_transfer, "field 'llBankTransfer'", LinearLayout.class);
    // Order details: number, business name, selected countries, date, and the signed-contract row.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    // The invoice choice is bound as a CheckBox together with its row.
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    // Price fields: the total, the country, application and authorization fees, and the actual
    // price.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    target.tvSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_selected_type, "field 'tvSelectedType'", TextView.class);
    target.tvCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_country_fee, "field 'tvCountryFee'", TextView.class);
    target.tvApplicationFee = Utils.findRequiredViewAsType(source, R.id.tv_application_fee, "field 'tvApplicationFee'", TextView.class);
    target.tvAuthorizationFee = Utils.findRequiredViewAsType(source, R.id.tv_authorization_fee, "field 'tvAuthorizationFee'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    // The red-package row binds two text views, a CheckBox and the RelativeLayout around them.
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvRedPackageDescribe = Utils.findRequiredViewAsType(source, R.id.tv_red_package_describe, "field 'tvRedPackageDescribe'", TextView.class);
    target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParisCountryPayActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity must not touch these views
    // after unbind.
    target.cbAliPay = null;
    target.rlAliPay = null;
    target.cbWxPay = null;
    target.rlWxPay = null;
    target.cbUnderLinePay = null;
    target.rlUnderLinePay = null;
    target.tvZhonghe = null;
    target.tvBankOfDeposit = null;
    target.tvBankNumber = null;
    target.tvCopyOpeningInformation = null;
    target.llBankTransfer = null;
    target.tvOrderNumber = null;
    target.tvBusinessName = null;
    target.tvSelectedCountry = null;
    target.tvOrderDate = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.cbInvoice = null;
    target.rlInvoice = null;
    target.tvTotalPrice = null;
    target.tvConfirmPay = null;
    target.tvSelectedType = null;
    target.tvCountryFee = null;
    target.tvApplicationFee = null;
    target.tvAuthorizationFee = null;
    target.tvActualPrice = null;
    target.tvRedPackage = null;
    target.tvRedPackageDescribe = null;
    target.cbRedPackage = null;
    target.rlRedPackage = null;
  }
}
