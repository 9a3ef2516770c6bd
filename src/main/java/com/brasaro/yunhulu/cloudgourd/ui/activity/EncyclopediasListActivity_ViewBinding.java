/*
 * Connects the list activity's fields to their views: the constructor looks up each id under a
 * root view and assigns the matching field, and unbind clears them again. The one-argument
 * constructor uses the activity window's decor view as that root. findRequiredViewAsType fails
 * when an id is missing or the view has a different type, and names the quoted field in its error.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class EncyclopediasListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private EncyclopediasListActivity target;

    @UiThread
    public EncyclopediasListActivity_ViewBinding(EncyclopediasListActivity target) {
        // Searches the whole window, so the layout must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EncyclopediasListActivity_ViewBinding(EncyclopediasListActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
        target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
        target.irvEncyclopedias = Utils.findRequiredViewAsType(source, R.id.irv_encyclopedias, "field 'irvEncyclopedias'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EncyclopediasListActivity target = this.target;
        // A second unbind throws instead of silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so no later unbind can reach it.
        this.target = null;

        target.ivBack = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.tvSearchQuantity = null;
        target.tvAdd = null;
        target.tvCustomService = null;
        target.rlNullLayout = null;
        target.irvEncyclopedias = null;
    }
}
