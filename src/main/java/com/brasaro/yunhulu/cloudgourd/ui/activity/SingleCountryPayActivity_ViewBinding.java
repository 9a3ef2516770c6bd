/*
 * Binds the thirty views of the pay screen's layout onto the matching fields of a
 * SingleCountryPayActivity and later releases them. A constructor looks up every view by id under
 * a root view and stores it on the target, and unbind nulls them all again. The two calls must
 * pair, because unbind works only once after construction. The fields cover the payment option
 * check boxes and their rows, the bank transfer details, order details, fee lines, invoice and red
 * package rows, and the confirm button.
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

/**
 * Holds the bound activity only between construction and unbind; a null target marks the bindings
 * as released.
 */
public class SingleCountryPayActivity_ViewBinding implements Unbinder {
    private SingleCountryPayActivity target;

    /**
     * Uses the activity's window decor view as the lookup root, so the activity's content view
     * must already be set before this runs, or the lookups fail.
     */
    @UiThread
    public SingleCountryPayActivity_ViewBinding(SingleCountryPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source by its id and casts it to the stated class.
     * findRequiredViewAsType throws if a view is absent or of another class, naming the field in
     * the message, so a layout lacking any of these ids fails here rather than later through a
     * null field.
     */
    @UiThread
    public SingleCountryPayActivity_ViewBinding(SingleCountryPayActivity target, View source) {
        // The target is stored before any lookup so that unbind can later reach the same activity.
        this.target = target;

        // Each payment option binds both a check box and its enclosing row; the same pairing
        // repeats below for the invoice and red package options.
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
        target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
        target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
        target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
        target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
        target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tvAddFee'", TextView.class);
        target.tvSingleCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_single_country_fee, "field 'tvSingleCountryFee'", TextView.class);
        target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
        target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
        target.tvRedPackageDescribe = Utils.findRequiredViewAsType(source, R.id.tv_red_package_describe, "field 'tvRedPackageDescribe'", TextView.class);
        target.cbRedPackage = Utils.findRequiredViewAsType(source, R.id.cb_red_package, "field 'cbRedPackage'", CheckBox.class);
        target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleCountryPayActivity target = this.target;
        // A second call finds the target already null and throws, so unbind must run exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so this instance counts as released before the activity's
        // fields are nulled.
        this.target = null;

        // Nulls every field that the constructor set, in the same order; a view added there must
        // be added here too, or the activity keeps referring to it.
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
        target.tvInternationalClassify = null;
        target.tvOrderDate = null;
        target.tvSigned = null;
        target.rlLineContract = null;
        target.cbInvoice = null;
        target.rlInvoice = null;
        target.tvTotalPrice = null;
        target.tvConfirmPay = null;
        target.tvFirstFee = null;
        target.tvAddFee = null;
        target.tvSingleCountryFee = null;
        target.tvActualPrice = null;
        target.tvRedPackage = null;
        target.tvRedPackageDescribe = null;
        target.cbRedPackage = null;
        target.rlRedPackage = null;
    }
}
