/*
 * Attaches seven views of PatentUnitActivity's layout to that activity's fields and detaches them
 * on unbind: the list, the filter title bar controls, the back icon and two text actions.
 * Construction must happen after the layout is set, because every lookup is required.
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

public class PatentUnitActivity_ViewBinding implements Unbinder {
    private PatentUnitActivity target;

    @UiThread
    public PatentUnitActivity_ViewBinding(PatentUnitActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's content
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentUnitActivity_ViewBinding(PatentUnitActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, and the later lines never run after a failure.
        target.irvPatentUnit = Utils.findRequiredViewAsType(source, R.id.irv_patent_unit, "field 'irvPatentUnit'", IRecyclerView.class);
        target.tvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvTitleFilter'", TextView.class);
        target.rlTitleFilter = Utils.findRequiredViewAsType(source, R.id.rl_title_filter, "field 'rlTitleFilter'", RelativeLayout.class);
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
        target.tvVipMonitor = Utils.findRequiredViewAsType(source, R.id.tv_vip_monitor, "field 'tvVipMonitor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentUnitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind throws above.
        this.target = null;

        // Releases the view references so the activity no longer holds them after unbinding.
        target.irvPatentUnit = null;
        target.tvTitleFilter = null;
        target.rlTitleFilter = null;
        target.tvFilterTitle = null;
        target.ivBack = null;
        target.tvClaim = null;
        target.tvVipMonitor = null;
    }
}
