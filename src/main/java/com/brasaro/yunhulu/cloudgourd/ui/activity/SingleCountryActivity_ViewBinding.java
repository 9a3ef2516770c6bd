/*
 * Fills SingleCountryActivity's five @BindView fields from its layout and sets them back to null
 * on unbind. The one-argument constructor uses the activity's decor view as the search root, so
 * the content view must already be set when it runs. tvSize is not bound here; the activity looks
 * it up itself with findViewById.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SingleCountryActivity_ViewBinding implements Unbinder {
    private SingleCountryActivity target;

    @UiThread
    public SingleCountryActivity_ViewBinding(SingleCountryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleCountryActivity_ViewBinding(SingleCountryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and names the
        // field in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleCountryActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null the activity no longer holds the views, and using any of them
        // afterwards raises a NullPointerException.
        target.ivBack = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.tvConfirm = null;
        target.rvCountry = null;
    }
}
