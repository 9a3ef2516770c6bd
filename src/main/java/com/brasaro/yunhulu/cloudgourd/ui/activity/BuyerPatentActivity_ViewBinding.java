/*
 * Finds BuyerPatentActivity's back icon, message area, recycler, title and badge text by id and
 * stores them in the activity's fields, so its onCreate can use them right after binding. The
 * one-argument constructor searches the window's decor view, and the other accepts any root view.
 * Both must run on the UI thread.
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

public class BuyerPatentActivity_ViewBinding implements Unbinder {
  private BuyerPatentActivity target;

  @UiThread
  public BuyerPatentActivity_ViewBinding(BuyerPatentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerPatentActivity_ViewBinding(BuyerPatentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.irvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.irv_entrusted_purchase, "field 'irvEntrustedPurchase'", IRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerPatentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw.
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.irvEntrustedPurchase = null;
    target.tvTitle = null;
    target.tvMessageCount = null;
  }
}
