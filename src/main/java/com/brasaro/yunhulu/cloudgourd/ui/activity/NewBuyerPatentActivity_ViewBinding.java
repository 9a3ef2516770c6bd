/*
 * Finds the tab layout and the patent list by id in NewBuyerPatentActivity's layout and assigns
 * them to its fields. unbind clears them and marks the binding as cleared.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewBuyerPatentActivity_ViewBinding implements Unbinder {
    private NewBuyerPatentActivity target;

    @UiThread
    public NewBuyerPatentActivity_ViewBinding(NewBuyerPatentActivity target) {
        // The window decor view is used as the root searched for both ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBuyerPatentActivity_ViewBinding(NewBuyerPatentActivity target, View source) {
        this.target = target;

        // ButterKnife throws here if the id is missing or the view is not the expected class.
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.irvPatent = Utils.findRequiredViewAsType(source, R.id.irv_patent, "field 'irvPatent'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBuyerPatentActivity target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlTabLayout = null;
        target.irvPatent = null;
    }
}
