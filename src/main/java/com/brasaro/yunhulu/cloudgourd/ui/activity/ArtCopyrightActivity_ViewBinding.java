/*
 * ButterKnife binder that assigns the activity's annotated view fields from a root view and sets
 * them back to null on unbind; tvPrice is absent because the activity looks it up in the popup
 * layout.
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

public class ArtCopyrightActivity_ViewBinding implements Unbinder {
  private ArtCopyrightActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  @UiThread
  public ArtCopyrightActivity_ViewBinding(ArtCopyrightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtCopyrightActivity_ViewBinding(ArtCopyrightActivity target, View source) {
    this.target = target;

    // Each lookup by id throws an exception naming the field if the view is missing or of another
    // type, so the layout must contain all ten ids.
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtCopyrightActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating; setting the fields
    // to null then releases the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlTabLayout = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyOrder = null;
    target.rlCustomService = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.scvScrollView = null;
    target.ivBack = null;
  }
}
