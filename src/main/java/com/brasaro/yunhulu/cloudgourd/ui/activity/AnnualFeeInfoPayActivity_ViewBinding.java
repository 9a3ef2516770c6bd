/*
 * Looks up 27 views of the annual-fee payment screen by resource id and stores them in the
 * matching fields of an AnnualFeeInfoPayActivity, then clears those fields again on unbind. The
 * binding keeps one reference to the activity, set when it is built and dropped on the first
 * unbind. Construction must come after the activity's layout is set, because every lookup needs
 * its view to be present. unbind may be called only once. The view types, such as the three
 * pay-method CheckBox and RelativeLayout pairs, must match the layout exactly or construction
 * fails.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeInfoPayActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; it is non-null from construction until unbind, and the
     * null value marks a binding as already released.
     */
    private AnnualFeeInfoPayActivity target;

    @UiThread
    public AnnualFeeInfoPayActivity_ViewBinding(AnnualFeeInfoPayActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // content tree can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnualFeeInfoPayActivity_ViewBinding(AnnualFeeInfoPayActivity target, View source) {
        // The target is stored before the lookups so that unbind can later reach the same activity
        // to clear its fields.
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name only appears in that error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_patent_title, "field 'tvTitle'", TextView.class);
        target.tvJh = Utils.findRequiredViewAsType(source, R.id.tv_jh, "field 'tvJh'", TextView.class);
        target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
        // Only the RecyclerView is bound here; its adapter and layout manager are not set by this
        // binding.
        target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
        // The agency-fee EditText is bound like the display fields; no listener is attached to it
        // here.
        target.etAgencyFee = Utils.findRequiredViewAsType(source, R.id.et_agency_fee, "field 'etAgencyFee'", EditText.class);
        target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
        target.rlInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // The Alipay, WeChat Pay and offline pay options are each bound as a CheckBox plus its
        // surrounding RelativeLayout, giving separate fields for the check state and the tappable
        // row.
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
        AnnualFeeInfoPayActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing,
        // so callers must release each binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the activity
        // even though the fields are still being cleared below.
        this.target = null;

        // Each bound field is nulled so the activity stops holding its views after unbind; the
        // fields are cleared in the same order they were assigned.
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvJh = null;
        target.tvApplicationNumber = null;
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
