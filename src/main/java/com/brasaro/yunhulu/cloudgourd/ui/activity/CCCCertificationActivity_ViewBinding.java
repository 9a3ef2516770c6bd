/*
 * Fills the activity's view fields from its layout and clears them again. The one-argument
 * constructor passes the window's decor view as the lookup root, so it must run after the layout
 * is set. Every lookup is required and checked against the field's type. unbind nulls the same
 * fields and refuses a second call.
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

public class CCCCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private CCCCertificationActivity target;

  @UiThread
  public CCCCertificationActivity_ViewBinding(CCCCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CCCCertificationActivity_ViewBinding(CCCCertificationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw, and the quoted field name
    // appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CCCCertificationActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops holding its views after
    // unbinding.
    target.ivBack = null;
    target.ctlTabLayout = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyOrder = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.rlCustomService = null;
    target.tvTitle = null;
    target.scvScrollView = null;
  }
}
