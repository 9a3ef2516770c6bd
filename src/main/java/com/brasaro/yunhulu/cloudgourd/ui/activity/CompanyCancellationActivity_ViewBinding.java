/*
 * Binds the activity's annotated view fields and later releases them. The constructors look up
 * each view by id under a source view, which defaults to the window's decor view, and assign it to
 * the matching field on the target. unbind then clears the stored target and every field, and it
 * may run only once per binding. ButterKnife.bind in the activity creates this binding, so it runs
 * after setContentView and before any field is used.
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

public class CompanyCancellationActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, and unbind checks it to
   * detect repeated calls.
   */
  private CompanyCancellationActivity target;

  @UiThread
  public CompanyCancellationActivity_ViewBinding(CompanyCancellationActivity target) {
    // Defaults the search root to the decor view so the lookups cover the whole window content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyCancellationActivity_ViewBinding(CompanyCancellationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error; one missing view therefore stops the whole binding.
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
    CompanyCancellationActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code in the activity
    // that touches them afterwards gets null.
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
