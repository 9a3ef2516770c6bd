/*
 * Binds the six views that SearchPatentAgentListActivity uses into its fields by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one accepts any root view. Every lookup is required, so a layout that
 * lacks one of these ids, or holds a view of another type there, fails the bind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatentAgentListActivity_ViewBinding implements Unbinder {
    private SearchPatentAgentListActivity target;

    @UiThread
    public SearchPatentAgentListActivity_ViewBinding(SearchPatentAgentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPatentAgentListActivity_ViewBinding(SearchPatentAgentListActivity target, View source) {
        // The target is kept so that unbind can null the same fields later.
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
        target.irvAgent = Utils.findRequiredViewAsType(source, R.id.irv_agent, "field 'irvAgent'", IRecyclerView.class);
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPatentAgentListActivity target = this.target;
        // The first call nulls target before clearing the fields, so a second call throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.tvSearchQuantity = null;
        target.irvAgent = null;
        target.tvSearchType = null;
    }
}
