/*
 * Binds two views from PatentOnSaleActivity's layout into its fields, and clears them again. The
 * constructor looks up the tab layout and the recycler view by id under the given root. unbind
 * drops its own reference and then nulls both fields.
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

public class PatentOnSaleActivity_ViewBinding implements Unbinder {
    private PatentOnSaleActivity target;

    @UiThread
    public PatentOnSaleActivity_ViewBinding(PatentOnSaleActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentOnSaleActivity_ViewBinding(PatentOnSaleActivity target, View source) {
        this.target = target;

        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.irvPatent = Utils.findRequiredViewAsType(source, R.id.irv_patent, "field 'irvPatent'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentOnSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlTabLayout = null;
        target.irvPatent = null;
    }
}
