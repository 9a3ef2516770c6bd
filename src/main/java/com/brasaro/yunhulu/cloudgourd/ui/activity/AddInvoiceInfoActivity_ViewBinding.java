/*
 * Fills AddInvoiceInfoActivity's nine annotated fields (the two choice views, five edit texts, the
 * complete button and the tax row) and clears them on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;

public class AddInvoiceInfoActivity_ViewBinding implements Unbinder {
  private AddInvoiceInfoActivity target;

  @UiThread
  public AddInvoiceInfoActivity_ViewBinding(AddInvoiceInfoActivity target) {
    // Searches from the window's decor view, which holds the content set in onCreate before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceInfoActivity_ViewBinding(AddInvoiceInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked. An id missing from the layout, or a view of
    // another class, fails immediately with the quoted field name instead of leaving a null field.
    target.cbtUnit = Utils.findRequiredViewAsType(source, R.id.cbt_unit, "field 'cbtUnit'", ChoiceBackgroundText.class);
    target.cbtPersonal = Utils.findRequiredViewAsType(source, R.id.cbt_personal, "field 'cbtPersonal'", ChoiceBackgroundText.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'etTaxNumber'", EditText.class);
    target.etAddressee = Utils.findRequiredViewAsType(source, R.id.et_addressee, "field 'etAddressee'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // llTax must be a LinearLayout; the activity only toggles its visibility between VISIBLE and
    // GONE.
    target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'llTax'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, so the activity must not touch them after unbind.
    target.cbtUnit = null;
    target.cbtPersonal = null;
    target.etInvoiceTitle = null;
    target.etTaxNumber = null;
    target.etAddressee = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvComplete = null;
    target.llTax = null;
  }
}
