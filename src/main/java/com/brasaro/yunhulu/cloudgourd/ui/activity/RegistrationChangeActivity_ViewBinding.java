/*
 * Connects RegistrationChangeActivity's @BindView fields to their views and clears them again, in
 * the form ButterKnife uses for each bound class. The constructor resolves every field from one
 * root view, and unbind nulls them all; unbind may run only once.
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

public class RegistrationChangeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null after that, which marks the bindings as cleared.
   */
  private RegistrationChangeActivity target;

  @UiThread
  public RegistrationChangeActivity_ViewBinding(RegistrationChangeActivity target) {
    // With no root given, views are searched in the activity window's decor view, which holds
    // everything added by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationChangeActivity_ViewBinding(RegistrationChangeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the layout or the view
    // has another type. A layout change therefore fails at binding time and never leaves a field
    // null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationChangeActivity target = this.target;
    // Clearing target right after this check makes any second call throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree; code that runs after
    // unbind cannot use these fields.
    target.ivBack = null;
    target.tvPrice = null;
    target.llTopLayout = null;
    target.ctlTabLayout = null;
    target.ivTitleBack = null;
    target.rlTitleLayout = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyOrder = null;
    target.ivBanner = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvName = null;
    target.tvTitleName = null;
    target.scvScrollView = null;
  }
}
