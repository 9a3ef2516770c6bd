/*
 * Holds ButterKnife-style view bindings for PCTApplicationActivity. The constructor looks up each
 * annotated view by id in the given root and stores it in the activity's fields, and unbind clears
 * them again. Every lookup is required, so a missing id or a wrong view type fails at construction
 * with the field name in the message.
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

public class PCTApplicationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  private PCTApplicationActivity target;

  @UiThread
  public PCTApplicationActivity_ViewBinding(PCTApplicationActivity target) {
    // Uses the window's decor view as the root so any view in the activity's layout can be found.
    // The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCTApplicationActivity_ViewBinding(PCTApplicationActivity target, View source) {
    this.target = target;

    // Each call passes the id, a description used in error messages and the expected class for the
    // cast.
    target.tvInternationalPrice = Utils.findRequiredViewAsType(source, R.id.tv_international_price, "field 'tvInternationalPrice'", TextView.class);
    target.cbInternationalChoice = Utils.findRequiredViewAsType(source, R.id.cb_international_choice, "field 'cbInternationalChoice'", CheckBox.class);
    target.tvApplicationPrice = Utils.findRequiredViewAsType(source, R.id.tv_application_price, "field 'tvApplicationPrice'", TextView.class);
    target.cbApplicationChoice = Utils.findRequiredViewAsType(source, R.id.cb_application_choice, "field 'cbApplicationChoice'", CheckBox.class);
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
    PCTApplicationActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views.
    target.tvInternationalPrice = null;
    target.cbInternationalChoice = null;
    target.tvApplicationPrice = null;
    target.cbApplicationChoice = null;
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
