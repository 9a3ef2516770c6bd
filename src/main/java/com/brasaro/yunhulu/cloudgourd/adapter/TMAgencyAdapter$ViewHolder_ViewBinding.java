/*
 * Binds a TMAgencyAdapter.ViewHolder to its row view: the constructor looks up tv_agency in the
 * source view and stores it as the holder's TextView, and unbind later drops that field and the
 * held target.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TMAgencyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TMAgencyAdapter.ViewHolder target;

    @UiThread
    public TMAgencyAdapter$ViewHolder_ViewBinding(TMAgencyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TMAgencyAdapter.ViewHolder target = this.target;
        // Clearing target first means a second unbind call throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgency = null;
    }
}
