/*
 * Fills the four view fields of PatentFiledTitle1Adapter.ViewHolder from its item view and later
 * clears them. The constructor runs when the holder calls ButterKnife.bind, and unbind may be
 * called only once after that.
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

public class PatentFiledTitle1Adapter$ViewHolder_ViewBinding implements Unbinder {
    private PatentFiledTitle1Adapter.ViewHolder target;

    @UiThread
    public PatentFiledTitle1Adapter$ViewHolder_ViewBinding(PatentFiledTitle1Adapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or holds a view of another type;
        // the quoted string names the field in that error.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentFiledTitle1Adapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.rlLayout = null;
    }
}
