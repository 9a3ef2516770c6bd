/*
 * Fills SignedContractDetailActivity's pager (a HackyViewPager) and Banner fields from the layout
 * ids view_pager and banner_contract, then clears them in unbind(). Both views are required: if
 * either id is absent from the source view, binding fails with the quoted field name. The target
 * is held only until unbind(), which throws if it is called again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.photoview.HackyViewPager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.youth.banner.Banner;

/**
 * Binds the contract page pager and the (unused) banner into SignedContractDetailActivity and
 * clears them again in unbind().
 */
public class SignedContractDetailActivity_ViewBinding implements Unbinder {
  private SignedContractDetailActivity target;

  @UiThread
  public SignedContractDetailActivity_ViewBinding(SignedContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignedContractDetailActivity_ViewBinding(SignedContractDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    target.bannerContract = Utils.findRequiredViewAsType(source, R.id.banner_contract, "field 'bannerContract'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedContractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind() hits the check above.
    this.target = null;

    target.viewPager = null;
    target.bannerContract = null;
  }
}
