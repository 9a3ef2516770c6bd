/*
 * Binds the four views that EntrustedPurchaseActivity marks with @BindView: the constructor looks
 * each one up by id under a root view and assigns it to the activity's field, and unbind clears
 * the fields again.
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

public class EntrustedPurchaseActivity_ViewBinding implements Unbinder {
  private EntrustedPurchaseActivity target;

  @UiThread
  public EntrustedPurchaseActivity_ViewBinding(EntrustedPurchaseActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustedPurchaseActivity_ViewBinding(EntrustedPurchaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The quoted
    // field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.irvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.irv_entrusted_purchase, "field 'irvEntrustedPurchase'", IRecyclerView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustedPurchaseActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated call be detected.
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.irvEntrustedPurchase = null;
    target.tvMessageCount = null;
  }
}
