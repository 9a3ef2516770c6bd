/*
 * Connects AccountingBillActivity's @BindView fields to their views and clears them again.
 * ButterKnife.bind looks up this class by name. The constructor looks up each id under a root view
 * and casts it to the field's type. unbind nulls every field and may run only once per instance.
 * Adding or removing a @BindView field in the activity requires the matching lines in both the
 * constructor and unbind.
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

public class AccountingBillActivity_ViewBinding implements Unbinder {
  private AccountingBillActivity target;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public AccountingBillActivity_ViewBinding(AccountingBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is absent or its view has another type. The string
   * names the field in that error message.
   */
  @UiThread
  public AccountingBillActivity_ViewBinding(AccountingBillActivity target, View source) {
    this.target = target;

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

  /**
   * Clearing target first makes a second call throw instead of silently nulling fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountingBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
