/*
 * Connects the activity's annotated view fields to views in a layout, and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so it only works once the
 * activity's content view is set. Each field is looked up by id with findRequiredViewAsType, which
 * is given the field name to use in its error if the view is missing or of another type. unbind
 * nulls every field and the stored target, so calling it a second time throws.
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

public class ReissueTradeMarkCertificateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were bound. It is null after unbind, and the guard in unbind relies
   * on that.
   */
  private ReissueTradeMarkCertificateActivity target;

  @UiThread
  public ReissueTradeMarkCertificateActivity_ViewBinding(
      ReissueTradeMarkCertificateActivity target) {
    // Uses the whole window's view tree as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueTradeMarkCertificateActivity_ViewBinding(ReissueTradeMarkCertificateActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    // The activity later replaces this bound tab layout with its own decor-view lookup of the same
    // id.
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
    ReissueTradeMarkCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above
    // instead of silently redoing the work.
    this.target = null;

    // Drops every view reference on the activity. After this, any activity code that touches these
    // fields would get null.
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
