/*
 * Connects ReleaseTradeMarkTypeActivity's two lists, the image and the "all" row to views in its
 * layout. Each view is looked up by id under a source view and must exist with the declared type,
 * or binding fails immediately. unbind() nulls those fields and may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ReleaseTradeMarkTypeActivity_ViewBinding implements Unbinder {
    private ReleaseTradeMarkTypeActivity target;

    @UiThread
    public ReleaseTradeMarkTypeActivity_ViewBinding(ReleaseTradeMarkTypeActivity target) {
        // Searches from the window's decor view, which holds the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseTradeMarkTypeActivity_ViewBinding(ReleaseTradeMarkTypeActivity target, View source) {
        this.target = target;

        // Both lists are RecyclerViews, so layout managers and adapters can be set on them after
        // binding.
        target.rvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark_type, "field 'rvTradeMarkType'", RecyclerView.class);
        target.rvTradeMarkList = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark_list, "field 'rvTradeMarkList'", RecyclerView.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTradeMarkTypeActivity target = this.target;
        // Calling unbind twice throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the activity before clearing the view fields.
        this.target = null;

        target.rvTradeMarkType = null;
        target.rvTradeMarkList = null;
        target.ivAll = null;
        target.rlAll = null;
    }
}
