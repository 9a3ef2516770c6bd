/*
 * Stores the Banner and HackyViewPager found in CustomerContractDetailActivity's window into its
 * fields and nulls them in unbind(), which throws if called a second time.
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
 * Binds the contract page pager and the (unused) banner into CustomerContractDetailActivity and
 * clears them again in unbind().
 */
public class CustomerContractDetailActivity_ViewBinding implements Unbinder {
  private CustomerContractDetailActivity target;

  @UiThread
  public CustomerContractDetailActivity_ViewBinding(CustomerContractDetailActivity target) {
    // Searches the whole decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerContractDetailActivity_ViewBinding(CustomerContractDetailActivity target, View source) {
    this.target = target;

    // Both views are required. If either id is absent or has another class, binding fails instead
    // of leaving the field null.
    target.bannerContract = Utils.findRequiredViewAsType(source, R.id.banner_contract, "field 'bannerContract'", Banner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerContractDetailActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContract = null;
    target.viewPager = null;
  }
}
