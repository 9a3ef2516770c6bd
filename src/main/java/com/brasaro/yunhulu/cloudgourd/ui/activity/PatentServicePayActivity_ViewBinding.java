/*
 * Looks up the views of a payment screen by resource ID and stores them in fields of the activity,
 * then clears those fields again on unbind. The one-argument constructor takes the window's decor
 * view as the search root and passes it to the two-argument constructor, which does all the
 * lookups. The binding holds the activity until unbind is called, and unbind may run only once per
 * binding. The fields set in the constructor and the fields cleared in unbind are the same 31
 * fields.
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

public class PatentServicePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. Unbind sets it to null, and that null marks the
   * binding as already unbound.
   */
  private PatentServicePayActivity target;

  @UiThread
  public PatentServicePayActivity_ViewBinding(PatentServicePayActivity target) {
    // The decor view is the root of the whole window, so every view in the content layout is under
    // it. The lookups only succeed if the layout has already been inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentServicePayActivity_ViewBinding(PatentServicePayActivity target, View source) {
    // Stored first so that unbind can later reach the same activity and clear its fields.
    this.target = target;

    // Each lookup throws if the ID is not found under source or the view is not of the given
    // class. The quoted text names the field in that error. A failure stops the constructor part
    // way, so fields assigned earlier stay set.
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    target.rlWxPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    target.cbUnderLinePay = Utils.findRequiredViewAsType(source, R.id.cb_under_line_pay, "field 'cbUnderLinePay'", CheckBox.class);
    target.rlUnderLinePay = Utils.findRequiredViewAsType(source, R.id.rl_under_line_pay, "field 'rlUnderLinePay'", RelativeLayout.class);
    target.tvZhonghe = Utils.findRequiredViewAsType(source, R.id.tv_zhonghe, "field 'tvZhonghe'", TextView.class);
    target.tvBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bank_of_deposit, "field 'tvBankOfDeposit'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvCopyOpeningInformation = Utils.findRequiredViewAsType(source, R.id.tv_copy_opening_information, "field 'tvCopyOpeningInformation'", TextView.class);
    target.llBankTransfer = Utils.findRequiredViewAsType(source, R.id.ll_bank_transfer, "field 'llBankTransfer'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvSelectedSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_selected_set_meal, "field 'tvSelectedSetMeal'", TextView.class);
    // The resource name is used exactly as written, with its capital letter, so it must match the
    // ID declared in the layout.
    target.tvReductionType = Utils.findRequiredViewAsType(source, R.id.tv_Reduction_type, "field 'tvReductionType'", TextView.class);
    target.tvOfficerPrice = Utils.findRequiredViewAsType(source, R.id.tv_officer_price, "field 'tvOfficerPrice'", TextView.class);
    target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    // Only the view is bound here. No click listener is attached in this class.
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.rlApplicant = Utils.findRequiredViewAsType(source, R.id.rl_applicant, "field 'rlApplicant'", RelativeLayout.class);
    target.rlTmName = Utils.findRequiredViewAsType(source, R.id.rl_tm_name, "field 'rlTmName'", RelativeLayout.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvRedPackageDescribe = Utils.findRequiredViewAsType(source, R.id.tv_red_package_describe, "field 'tvRedPackageDescribe'", TextView.class);
    target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
  }

  /**
   * Clears the references set by the constructor so the activity no longer points at the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because the field is nulled before the views are cleared.
    PatentServicePayActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, using any of these fields in the activity gives a NullPointerException
    // rather than a view from the old layout.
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
    target.tvSelectedSetMeal = null;
    target.tvReductionType = null;
    target.tvOfficerPrice = null;
    target.tvBusinessPrice = null;
    target.tvOrderDate = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.cbInvoice = null;
    target.tvTotalPrice = null;
    target.rlInvoice = null;
    target.tvConfirmPay = null;
    target.tvActualPrice = null;
    target.rlApplicant = null;
    target.rlTmName = null;
    target.tvRedPackage = null;
    target.tvRedPackageDescribe = null;
    target.cbRedPackage = null;
    // Any field added to the constructor needs a matching line here, or the activity keeps holding
    // that view after unbind.
    target.rlRedPackage = null;
  }
}
