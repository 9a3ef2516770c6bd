/*
 * Binds the single filter chip view of PatentFilterAdapter.ViewHolder from its row view and drops
 * it on unbind, which may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgSquareText;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PatentFilterAdapter.ViewHolder target;

    @UiThread
    public PatentFilterAdapter$ViewHolder_ViewBinding(PatentFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws during binding if tv_filter is absent or is not a ChoiceBgSquareText.
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", ChoiceBgSquareText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentFilterAdapter.ViewHolder target = this.target;
        // Reached when unbind is called again after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFilter = null;
    }
}
