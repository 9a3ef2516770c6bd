/*
 * Binds five views from the on-sale list layout into fields of TradeMarkOnSaleActivity, and unbind
 * clears them again. Each lookup fails if the id is missing or the view has a different type, so
 * the layout needs all five. After unbind the stored target is null, and a second call throws.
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

public class TradeMarkOnSaleActivity_ViewBinding implements Unbinder {
    private TradeMarkOnSaleActivity target;

    @UiThread
    public TradeMarkOnSaleActivity_ViewBinding(TradeMarkOnSaleActivity target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeMarkOnSaleActivity_ViewBinding(TradeMarkOnSaleActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        // The layout must declare the list as IRecyclerView for this typed lookup to succeed.
        target.irvEntrustedPurchase = Utils.findRequiredViewAsType(source, R.id.irv_entrusted_purchase, "field 'irvEntrustedPurchase'", IRecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeMarkOnSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind fail the null check above.
        this.target = null;

        target.ivBack = null;
        target.rlMessage = null;
        target.irvEntrustedPurchase = null;
        target.tvTitle = null;
        target.tvMessageCount = null;
    }
}
