/*
 * Connects TradeMarkMallActivity's two @BindView fields to views found under a root view, and
 * clears them on unbind. findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkMallActivity_ViewBinding  implements Unbinder {
    private TradeMarkMallActivity target;

    @UiThread
    public TradeMarkMallActivity_ViewBinding(TradeMarkMallActivity target) {
        // With no root given, the window's decor view is searched.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public TradeMarkMallActivity_ViewBinding(TradeMarkMallActivity target,View view) {

        this.target=target;

        target.rlSearch = Utils.findRequiredViewAsType(view,R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);

        target.irvMall = Utils.findRequiredViewAsType(view, R.id.irv_mall,"field 'irvMall'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so the fields can still be nulled after target is cleared. Because
        // target is cleared, a second unbind throws.
        TradeMarkMallActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        target.rlSearch = null;

        target.irvMall = null;
    }
}
