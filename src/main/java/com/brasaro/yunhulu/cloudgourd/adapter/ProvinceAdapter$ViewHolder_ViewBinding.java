/*
 * Assigns the cil_province_layout and tv_province_name views of a ProvinceAdapter row to the
 * holder's cilProvinceLayout and tvProvinceName fields, and sets both back to null on unbind.
 * unbind may run only once, and a repeat throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceItemLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class ProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ViewHolder target;

  @UiThread
  public ProvinceAdapter$ViewHolder_ViewBinding(ProvinceAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row lacks this id or the view is not a ChoiceItemLayout. The field
    // name is included in the message.
    target.cilProvinceLayout = Utils.findRequiredViewAsType(source, R.id.cil_province_layout, "field 'cilProvinceLayout'", ChoiceItemLayout.class);
    target.tvProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tvProvinceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAdapter.ViewHolder target = this.target;
    // The target is set to null just after this check, which is what makes a second call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cilProvinceLayout = null;
    target.tvProvinceName = null;
  }
}
