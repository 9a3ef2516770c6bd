/*
 * Binds SearchBuyerPatentActivity's five annotated view fields to views found by id under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup is required and fails if the view is missing or has the
 * wrong type, naming the field in the message.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchBuyerPatentActivity_ViewBinding implements Unbinder {
    private SearchBuyerPatentActivity target;

    @UiThread
    public SearchBuyerPatentActivity_ViewBinding(SearchBuyerPatentActivity target) {
        // Looks the views up under the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchBuyerPatentActivity_ViewBinding(SearchBuyerPatentActivity target, View source) {
        this.target = target;

        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.irvPatent = Utils.findRequiredViewAsType(source, R.id.irv_patent, "field 'irvPatent'", IRecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchBuyerPatentActivity target = this.target;
        // Unbinding works only once: target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ctlTabLayout = null;
        target.irvPatent = null;
        target.ivBack = null;
        target.etSearch = null;
        target.ivSearch = null;
    }
}
