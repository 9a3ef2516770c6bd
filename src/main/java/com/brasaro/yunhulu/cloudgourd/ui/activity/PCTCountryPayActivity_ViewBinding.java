/*
 * Connects PCTCountryPayActivity's payment page views to its fields by id, searching a root view,
 * and clears them again in unbind. The bound views fall into groups: checkbox-and-row pairs for
 * the payment options, texts and a copy control for bank transfer, order details, invoice and red
 * package controls, and the fee and price texts. All lookups run in the constructor, so one
 * missing or mistyped view stops the binding before any later field is assigned. After unbind,
 * every listed field is null, and a second unbind throws.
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

public class PCTCountryPayActivity_ViewBinding implements Unbinder {
  private PCTCountryPayActivity target;

  @UiThread
  public PCTCountryPayActivity_ViewBinding(PCTCountryPayActivity target) {
    // Uses the window decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCTCountryPayActivity_ViewBinding(PCTCountryPayActivity target, View source) {
    // The target is kept so unbind can clear the same instance's fields later.
    this.target = target;

    // The payment options come as pairs: each CheckBox is bound next to its enclosing
    // RelativeLayout row (cbAliPay/rlAliPay, cbWxPay/rlWxPay, cbUnderLinePay/rlUnderLinePay).
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    target.rlWxPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    target.cbUnderLinePay = Utils.findRequiredViewAsType(source, R.id.cb_under_line_pay, "field 'cbUnderLinePay'", CheckBox.class);
    target.rlUnderLinePay = Utils.findRequiredViewAsType(source, R.id.rl_under_line_pay, "field 'rlUnderLinePay'", RelativeLayout.class);
    // These texts and llBankTransfer belong to the bank transfer group, with llBankTransfer as
    // their LinearLayout container.
    target.tvZhonghe = Utils.findRequiredViewAsType(source, R.id.tv_zhonghe, "field 'tvZhonghe'", TextView.class);
    target.tvBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bank_of_deposit, "field 'tvBankOfDeposit'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvCopyOpeningInformation = Utils.findRequiredViewAsType(source, R.id.tv_copy_opening_information, "field 'tvCopyOpeningInformation'", TextView.class);
    target.llBankTransfer = Utils.findRequiredViewAsType(source, R.id.ll_bank_transfer, "field 'llBankTransfer'", LinearLayout.class);
    // Order detail texts, followed by the rlLineContract row with tvSigned.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    // The invoice checkbox and its row are bound as a pair, like the payment options.
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    // Price texts: the total, the per-country, application and authorization fees, and the actual
    // price, along with the confirm-pay text.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    target.tvSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_selected_type, "field 'tvSelectedType'", TextView.class);
    target.tvCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_country_fee, "field 'tvCountryFee'", TextView.class);
    target.tvApplicationFee = Utils.findRequiredViewAsType(source, R.id.tv_application_fee, "field 'tvApplicationFee'", TextView.class);
    target.tvAuthorizationFee = Utils.findRequiredViewAsType(source, R.id.tv_authorization_fee, "field 'tvAuthorizationFee'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    // The red package group has two texts, a checkbox, and its enclosing row.
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvRedPackageDescribe = Utils.findRequiredViewAsType(source, R.id.tv_red_package_describe, "field 'tvRedPackageDescribe'", TextView.class);
    target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
    // This is the last required lookup; reaching it means all thirty fields are assigned.
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCTCountryPayActivity target = this.target;
    // Guards against a double unbind; the target is detached before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity no longer holds any of the
    // views.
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
