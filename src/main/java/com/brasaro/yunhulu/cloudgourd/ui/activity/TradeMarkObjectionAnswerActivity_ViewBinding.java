/*
 * Copies sixteen views out of a view tree into the matching fields of a
 * TradeMarkObjectionAnswerActivity, and later clears them again. The constructor looks up each id
 * with Butter Knife's required lookup, which throws when a view is missing or has another type.
 * unbind sets the same fields back to null so the activity no longer holds its views. Between the
 * two calls the binding keeps the activity in target, and that field also records whether unbind
 * has already run.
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

/**
 * One instance serves one activity; it is meant to be built once per content view and unbound
 * once.
 */
public class TradeMarkObjectionAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to reject a second call.
   */
  private TradeMarkObjectionAnswerActivity target;

  @UiThread
  public TradeMarkObjectionAnswerActivity_ViewBinding(TradeMarkObjectionAnswerActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window
    // content; the content view must already be set, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkObjectionAnswerActivity_ViewBinding(TradeMarkObjectionAnswerActivity target, View source) {
    this.target = target;

    // The quoted name only feeds the error message thrown when the id is absent or the view has
    // another type, so a layout that drops any of these ids makes construction fail here.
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
    TradeMarkObjectionAnswerActivity target = this.target;
    // A second unbind finds target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity even while the views
    // are being released.
    this.target = null;

    // Mirrors the assignments in the constructor; any view field added there needs a matching line
    // here.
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
