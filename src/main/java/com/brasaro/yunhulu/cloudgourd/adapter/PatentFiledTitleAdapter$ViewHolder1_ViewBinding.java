/*
 * Looks up the four views a PatentFiledTitleAdapter.ViewHolder1 needs from its row view and nulls
 * them on unbind. The constructor runs from ButterKnife.bind in the holder's constructor, and
 * unbind is allowed once.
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

public class PatentFiledTitleAdapter$ViewHolder1_ViewBinding implements Unbinder {
    private PatentFiledTitleAdapter.ViewHolder1 target;

    @UiThread
    public PatentFiledTitleAdapter$ViewHolder1_ViewBinding(PatentFiledTitleAdapter.ViewHolder1 target,
            View source) {
        this.target = target;

        // Each required lookup throws if the id is not found or its view is not of the stated
        // class; the quoted text labels the field in that error.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentFiledTitleAdapter.ViewHolder1 target = this.target;
        // Target is cleared on the first call, so any later unbind call hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.rlLayout = null;
    }
}
