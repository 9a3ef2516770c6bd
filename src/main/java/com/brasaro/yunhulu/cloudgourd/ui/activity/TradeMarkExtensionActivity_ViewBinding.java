/*
 * Binds the views of TradeMarkExtensionActivity's layout into that activity's fields, and clears
 * them again. The two-argument constructor looks up each view by id under a given root view and
 * casts it to the field's type. The one-argument form uses the window's decor view as that root.
 * After binding, unbind may be called at most once, and it leaves every bound field null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkExtensionActivity_ViewBinding implements Unbinder {
  private TradeMarkExtensionActivity target;

  @UiThread
  public TradeMarkExtensionActivity_ViewBinding(TradeMarkExtensionActivity target) {
    // Searches the whole window, so this form only finds the views once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkExtensionActivity_ViewBinding(TradeMarkExtensionActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type. A layout without any one of these eleven ids therefore cannot be bound at
    // all.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkExtensionActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind fails this check and throws
    // instead of silently clearing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ctlTabLayout = null;
    target.tvContactCustomService = null;
    target.rlCustomService = null;
    target.tvImmediatelyOrder = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvTitle = null;
    target.scvScrollView = null;
  }
}
