/*
 * Connects PatentAddressActivity's four TextView fields to views in its window and later clears
 * them again. The one-argument constructor searches the activity's decor view, and unbind may be
 * called only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentAddressActivity_ViewBinding implements Unbinder {
    private PatentAddressActivity target;

    @UiThread
    public PatentAddressActivity_ViewBinding(PatentAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentAddressActivity_ViewBinding(PatentAddressActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView. The quoted field
        // name is used in that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then nulling it makes a second unbind throw instead of clearing the
        // fields twice. The view fields are then set to null so the activity no longer holds the
        // views.
        PatentAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvAddress = null;
    }
}
