/*
 * Assigns the nine views that OfficerReductionActivity uses, including the back icons, banner, tab
 * strip, pager, sticky title bar, action buttons and scroll view, by looking each id up in a view
 * tree. unbind clears them again, so the activity stops referencing those views. Binding must
 * happen before the activity touches any of these fields, since they stay null until the
 * two-argument constructor runs. Each lookup demands that the view exist with the declared type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class OfficerReductionActivity_ViewBinding implements Unbinder {
  private OfficerReductionActivity target;

  @UiThread
  public OfficerReductionActivity_ViewBinding(OfficerReductionActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficerReductionActivity_ViewBinding(OfficerReductionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout change that drops one of these ids fails here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.stlOfficerReduction = Utils.findRequiredViewAsType(source, R.id.stl_officer_reduction, "field 'stlOfficerReduction'", SlidingTabLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvEntrustHandle = Utils.findRequiredViewAsType(source, R.id.tv_entrust_handle, "field 'tvEntrustHandle'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficerReductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind finds null and throws instead
    // of clearing twice.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.ivBack = null;
    target.ivBanner = null;
    target.stlOfficerReduction = null;
    target.vpViewPager = null;
    target.ivTitleBack = null;
    target.rlTitleLayout = null;
    target.tvCustomService = null;
    target.tvEntrustHandle = null;
    target.scvScrollView = null;
  }
}
