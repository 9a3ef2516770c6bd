/*
 * Connects InvoiceInfoActivity's eight @BindView fields to views looked up by id, and nulls them
 * again on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor resolves each id with findRequiredViewAsType, which fails if the view
 * is missing or has a different type. ButterKnife.bind in the activity relies on this class.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  private InvoiceInfoActivity target;

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
    // Uses the whole window as the search root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target, View source) {
    this.target = target;

    target.rvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'rvInvoice'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
    target.tvAddInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_invoice_info, "field 'tvAddInvoiceInfo'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.rlSelectAll = Utils.findRequiredViewAsType(source, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoActivity target = this.target;
    // Unbinding is allowed only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvoice = null;
    target.tvNull = null;
    target.rlNullLayout = null;
    target.tvAddInvoiceInfo = null;
    target.cbChoice = null;
    target.rlSelectAll = null;
    target.tvDelete = null;
    target.llEditor = null;
  }
}
