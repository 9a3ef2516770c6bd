/*
 * Connects thirty-one view fields of PatentApplicationPayActivity to views in its layout, and
 * releases them on unbind. Each field is found by id as a required view of a stated class, either
 * within a given root view or within the activity window's decor view. The quoted field name is
 * used in the error raised when a view is missing or has another class. Binding and unbinding
 * cover the same fields, and the target reference doubles as the flag that the bindings are still
 * live.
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

public class PatentApplicationPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to reject a second call.
   */
  private PatentApplicationPayActivity target;

  @UiThread
  public PatentApplicationPayActivity_ViewBinding(PatentApplicationPayActivity target) {
    // Delegates with the decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentApplicationPayActivity_ViewBinding(PatentApplicationPayActivity target,
      View source) {
    this.target = target;

    // Each check box and the row with the matching id are bound as separate fields; no link
    // between them is made here.
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
    target.rlWxPay = Utils.findRequiredViewAsType(source, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    target.cbUnderLinePay = Utils.findRequiredViewAsType(source, R.id.cb_under_line_pay, "field 'cbUnderLinePay'", CheckBox.class);
    target.rlUnderLinePay = Utils.findRequiredViewAsType(source, R.id.rl_under_line_pay, "field 'rlUnderLinePay'", RelativeLayout.class);
    // Fields of the bank-transfer section, including tvZhonghe, are bound by id just like the
    // rest.
    target.tvZhonghe = Utils.findRequiredViewAsType(source, R.id.tv_zhonghe, "field 'tvZhonghe'", TextView.class);
    target.tvBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bank_of_deposit, "field 'tvBankOfDeposit'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvCopyOpeningInformation = Utils.findRequiredViewAsType(source, R.id.tv_copy_opening_information, "field 'tvCopyOpeningInformation'", TextView.class);
    target.llBankTransfer = Utils.findRequiredViewAsType(source, R.id.ll_bank_transfer, "field 'llBankTransfer'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvSelectedSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_selected_set_meal, "field 'tvSelectedSetMeal'", TextView.class);
    // The id uses a capital R (tv_Reduction_type), and the layout id must match this spelling
    // exactly.
    target.tvReductionType = Utils.findRequiredViewAsType(source, R.id.tv_Reduction_type, "field 'tvReductionType'", TextView.class);
    target.tvOfficerPrice = Utils.findRequiredViewAsType(source, R.id.tv_officer_price, "field 'tvOfficerPrice'", TextView.class);
    target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    // The field name and the id differ here: the field is tvPatentApplier but the id is
    // tv_applier. The error text uses the field name.
    target.tvPatentApplier = Utils.findRequiredViewAsType(source, R.id.tv_applier, "field 'tvPatentApplier'", TextView.class);
    // The red-package text, description, check box and row are four separate required views.
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvRedPackageDescribe = Utils.findRequiredViewAsType(source, R.id.tv_red_package_describe, "field 'tvRedPackageDescribe'", TextView.class);
    target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentApplicationPayActivity target = this.target;
    // Rejects a second unbind by throwing instead of ignoring the call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so an exception while nulling them cannot leave
    // bindings that look live.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the activity keeps
    // no view references after unbinding.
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
    target.tvPatentName = null;
    target.tvPatentApplier = null;
    target.tvRedPackage = null;
    target.tvRedPackageDescribe = null;
    target.cbRedPackage = null;
    target.rlRedPackage = null;
  }
}
