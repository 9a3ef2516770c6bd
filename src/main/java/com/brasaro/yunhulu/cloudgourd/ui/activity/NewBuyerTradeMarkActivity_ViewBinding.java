/*
 * Binds the six header and list views of NewBuyerTradeMarkActivity by id, and clears them again on
 * unbind.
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

public class NewBuyerTradeMarkActivity_ViewBinding implements Unbinder {
  private NewBuyerTradeMarkActivity target;

  @UiThread
  public NewBuyerTradeMarkActivity_ViewBinding(NewBuyerTradeMarkActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuyerTradeMarkActivity_ViewBinding(NewBuyerTradeMarkActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type, failing with the
    // quoted field name if the view is missing.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.irvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.irv_entrusted_purchase, "field 'irvEntrustedPurchase'", IRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are, so a second unbind throws IllegalStateException
    // instead of running twice.
    NewBuyerTradeMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.irvEntrustedPurchase = null;
    target.tvTitle = null;
    target.tvMessageCount = null;
    target.ivSearch = null;
  }
}
