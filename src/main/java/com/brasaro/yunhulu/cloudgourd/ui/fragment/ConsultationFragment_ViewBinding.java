/*
 * Fills ConsultationFragment's two @BindView fields from the inflated view and clears them again
 * in unbind. The constructor looks up each view by id and casts it to the field's type. unbind
 * drops the target reference, then nulls the fields.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class ConsultationFragment_ViewBinding implements Unbinder {
  private ConsultationFragment target;

  @UiThread
  public ConsultationFragment_ViewBinding(ConsultationFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.irvConsultation = Utils.findRequiredViewAsType(source, R.id.irv_consultation, "field 'irvConsultation'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlTabLayout = null;
    target.irvConsultation = null;
  }
}
