/*
 * Wires the six views of a PatentClaimFilterAdapter row into the holder's fields, and clears them
 * again on unbind. The constructor looks up each view by id inside the row's root view and casts
 * it to the field's type. unbind keeps a local copy of the target, nulls the stored reference and
 * then nulls every field, so a second call fails instead of silently doing nothing.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentClaimFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PatentClaimFilterAdapter.ViewHolder target;

    @UiThread
    public PatentClaimFilterAdapter$ViewHolder_ViewBinding(PatentClaimFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // has a different type. The quoted field name is used in that error message.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ChoiceTextLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.ivPitch = Utils.findRequiredViewAsType(source, R.id.iv_pitch, "field 'ivPitch'", ImageView.class);
        target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
        target.rlAddVip = Utils.findRequiredViewAsType(source, R.id.rl_add_vip, "field 'rlAddVip'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentClaimFilterAdapter.ViewHolder target = this.target;
        // The stored target is nulled just below, so a repeated unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.tvStatus = null;
        target.tvVip = null;
        target.ivPitch = null;
        target.rlOrderType = null;
        target.rlAddVip = null;
    }
}
