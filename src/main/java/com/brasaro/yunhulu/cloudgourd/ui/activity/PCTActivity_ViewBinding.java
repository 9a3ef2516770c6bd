/*
 * Binds each view field of PCTActivity by looking up its id in a source view, casting where a type
 * is given, and unbind nulls the same fields. The activity's @BindView fields are filled only
 * through this class, so it must be built before those fields are used.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PCTActivity_ViewBinding implements Unbinder {
  private PCTActivity target;

  /**
   * Uses the window's decor view as the source, so the whole window is searched.
   */
  @UiThread
  public PCTActivity_ViewBinding(PCTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCTActivity_ViewBinding(PCTActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view has a different type; the quoted
    // text names the field in that failure.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // No cast is done here because the field is a plain View.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
  }

  /**
   * Releases the view references; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PCTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind sees null and throws instead of
    // clearing twice.
    this.target = null;

    target.ivBack = null;
    target.tvPrice = null;
    target.llTopLayout = null;
    target.ctlTabLayout = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyOrder = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.ivBanner = null;
    target.tvName = null;
    target.viewTitle = null;
    target.llTitleLayout = null;
    target.tvTitle = null;
    target.scvScrollView = null;
  }
}
