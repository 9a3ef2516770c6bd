/*
 * Finds the search box, search button, result-count text, paged list and back button of
 * AnnualFeePatentListActivity by id and assigns them to its fields, then nulls them again on
 * unbind. Construction must follow setContentView. A missing or mistyped view makes construction
 * throw.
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

public class AnnualFeePatentListActivity_ViewBinding implements Unbinder {

    private AnnualFeePatentListActivity target;

    @UiThread
    public AnnualFeePatentListActivity_ViewBinding(AnnualFeePatentListActivity target) {
        // Searches from the decor view, so any view in the activity's content tree can be matched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnualFeePatentListActivity_ViewBinding(AnnualFeePatentListActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
        target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualFeePatentListActivity target = this.target;
        // The activity reference is dropped before the fields are cleared, and a second call finds
        // it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.tvSearchQuantity = null;
        target.irvList = null;
        target.ivBack = null;
    }
}
