/*
 * Binds TradeMarkRegisterActivity's view fields, including a StickyScrollView and a
 * CommonTabLayout, to the views found by id, and clears them on unbind. The one-argument
 * constructor searches the activity's whole decor view, while the two-argument one searches any
 * given root. Each lookup checks both that the id exists and that the view has the expected class,
 * and throws with the field's name otherwise. unbind nulls the stored activity first, so a second
 * call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkRegisterActivity_ViewBinding implements Unbinder {
  private TradeMarkRegisterActivity target;

  @UiThread
  public TradeMarkRegisterActivity_ViewBinding(TradeMarkRegisterActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkRegisterActivity_ViewBinding(TradeMarkRegisterActivity target, View source) {
    this.target = target;

    // The type check means scv_scroll_view must be a StickyScrollView and ctl_tab_layout a
    // CommonTabLayout, not just any view.
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    // Four image views are bound from ids iv_1 to iv_4 in order; all four are required.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkRegisterActivity target = this.target;
    // Refuses a repeated unbind, since the activity reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the activity no longer references its
    // views.
    target.scvScrollView = null;
    target.ivBack = null;
    target.rlCustomService = null;
    target.tvCustomService = null;
    target.tvRegister = null;
    target.llBottomLayout = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.ctlTabLayout = null;
  }
}
