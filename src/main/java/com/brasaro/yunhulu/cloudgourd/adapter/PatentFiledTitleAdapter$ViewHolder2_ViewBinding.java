/*
 * Binds the add row's holder, PatentFiledTitleAdapter.ViewHolder2, to its text view and clickable
 * layout, and clears both references on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentFiledTitleAdapter$ViewHolder2_ViewBinding implements Unbinder {
    private PatentFiledTitleAdapter.ViewHolder2 target;

    @UiThread
    public PatentFiledTitleAdapter$ViewHolder2_ViewBinding(PatentFiledTitleAdapter.ViewHolder2 target,
            View source) {
        this.target = target;

        // Only these two ids are required, matching the item_patent_field_2 row the adapter
        // inflates for this holder; if either is absent, binding throws.
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentFiledTitleAdapter.ViewHolder2 target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdd = null;
        target.rlLayout = null;
    }
}
