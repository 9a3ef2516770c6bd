/*
 * Assigns thirteen views of a MallEntrustedPurchaseActivity from one root view: a title, a demand
 * image, three groups of text, image and container views under the classify, type and status IDs,
 * a size text and an IRecyclerView list. Every lookup is required, so the layout must contain each
 * ID with a matching view type. unbind reverses the work once, nulling each field and the
 * binding's own link to the activity.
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

public class MallEntrustedPurchaseActivity_ViewBinding implements Unbinder {
  private MallEntrustedPurchaseActivity target;

  @UiThread
  public MallEntrustedPurchaseActivity_ViewBinding(MallEntrustedPurchaseActivity target) {
    // Uses the window's decor view as root, so it only finds these views once the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallEntrustedPurchaseActivity_ViewBinding(MallEntrustedPurchaseActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws here or on a later line, and fields assigned on earlier
    // lines keep their views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDemand = Utils.findRequiredViewAsType(source, R.id.iv_demand, "field 'ivDemand'", ImageView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // The list view must be an IRecyclerView, not a plain RecyclerView, or the type check fails.
    target.irvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.irv_entrusted_purchase, "field 'irvEntrustedPurchase'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallEntrustedPurchaseActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity even while it is
    // being emptied.
    this.target = null;

    target.tvTitle = null;
    target.ivDemand = null;
    target.tvClassify = null;
    target.ivClassify = null;
    target.rlClassify = null;
    target.tvType = null;
    target.ivType = null;
    target.rlType = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.rlStatus = null;
    target.tvSize = null;
    target.irvEntrustedPurchase = null;
  }
}
