/*
 * Copies the activity's layout views into its annotated fields and clears them again on unbind,
 * following ButterKnife's binding contract. The one-argument constructor binds against the
 * window's decor view, so setContentView must have run first; each lookup fails fast if an id is
 * missing or its view has the wrong type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class ParisApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private ParisApplicationActivity target;

  @UiThread
  public ParisApplicationActivity_ViewBinding(ParisApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParisApplicationActivity_ViewBinding(ParisApplicationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // so a layout change shows up at bind time rather than as a later NullPointerException.
    target.tvApplicationPrice = Utils.findRequiredViewAsType(source, R.id.tv_application_price, "field 'tvApplicationPrice'", TextView.class);
    target.tvAuthorizationPrice = Utils.findRequiredViewAsType(source, R.id.tv_authorization_price, "field 'tvAuthorizationPrice'", TextView.class);
    target.cbAuthorizationChoice = Utils.findRequiredViewAsType(source, R.id.cb_authorization_choice, "field 'cbAuthorizationChoice'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvFeeExplain = Utils.findRequiredViewAsType(source, R.id.tv_fee_explain, "field 'tvFeeExplain'", TextView.class);
    target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'tvApplication'", TextView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParisApplicationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not touched
    // after unbind.
    target.tvApplicationPrice = null;
    target.tvAuthorizationPrice = null;
    target.cbAuthorizationChoice = null;
    target.tvTotalPrice = null;
    target.tvFeeExplain = null;
    target.tvApplication = null;
    target.tvCustomService = null;
    target.ctlTabLayout = null;
    target.rvCountry = null;
    target.rlCountry = null;
  }
}
