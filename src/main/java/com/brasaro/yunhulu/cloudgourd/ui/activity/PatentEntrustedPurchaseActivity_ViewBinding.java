/*
 * Binds the four views of the entrusted-purchase list screen into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * and each lookup throws if its id is missing or has another type. unbind nulls the stored target
 * first, so a second call throws IllegalStateException.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentEntrustedPurchaseActivity_ViewBinding implements Unbinder {
  private PatentEntrustedPurchaseActivity target;

  @UiThread
  public PatentEntrustedPurchaseActivity_ViewBinding(PatentEntrustedPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentEntrustedPurchaseActivity_ViewBinding(PatentEntrustedPurchaseActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    // The view with this id must be an IRecyclerView, or the required lookup fails at bind time.
    target.irvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.irv_entrusted_purchase, "field 'irvEntrustedPurchase'", IRecyclerView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentEntrustedPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.irvEntrustedPurchase = null;
    target.tvMessageCount = null;
  }
}
