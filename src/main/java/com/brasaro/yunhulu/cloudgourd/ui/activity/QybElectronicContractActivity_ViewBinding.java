/*
 * Wires the contract screen's views into fields of QybElectronicContractActivity and releases them
 * again. Construction looks up each view by resource id under a root view and stores it on the
 * activity. The one-argument constructor uses the activity window's decor view as that root.
 * unbind nulls the same fields in the same set and must be called at most once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class QybElectronicContractActivity_ViewBinding implements Unbinder {
  private QybElectronicContractActivity target;

  @UiThread
  public QybElectronicContractActivity_ViewBinding(QybElectronicContractActivity target) {
    // Searching from the decor view reaches every view in the activity's content, so the activity
    // must already have set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QybElectronicContractActivity_ViewBinding(QybElectronicContractActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.tvContractName = Utils.findRequiredViewAsType(source,
        R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.wvContractContent = Utils.findRequiredViewAsType(source,
        R.id.wv_contract_content, "field 'wvContractContent'", WebView.class);
    target.etFirstParty = Utils.findRequiredViewAsType(source,
        R.id.et_first_party, "field 'etFirstParty'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.sdv_sign, "field 'ivSign'", SimpleDraweeView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QybElectronicContractActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.wvContractContent = null;
    target.etFirstParty = null;
    target.etAddress = null;
    target.etPhone = null;
    target.ivSign = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvSubmit = null;
  }
}
