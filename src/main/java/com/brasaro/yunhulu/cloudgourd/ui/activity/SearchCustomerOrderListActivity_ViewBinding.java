/*
 * Connects the activity's view fields to the views with the matching ids, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor looks up each id under the given source view and casts it to the
 * field's type, failing if a view is missing or has another type. unbind nulls every field and the
 * stored target.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchCustomerOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null after unbind, which marks the binding as
     * cleared.
     */
    private SearchCustomerOrderListActivity target;

    @UiThread
    public SearchCustomerOrderListActivity_ViewBinding(SearchCustomerOrderListActivity target) {
        // The decor view is the window's top view, so every id in the content layout is found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCustomerOrderListActivity_ViewBinding(SearchCustomerOrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the field when the id is absent or the
        // view is not of the given class, so a layout change shows up on binding.
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", ChoiceTypeText.class);
        target.rlBusinessType = Utils.findRequiredViewAsType(source, R.id.rl_business_type, "field 'rlBusinessType'", RelativeLayout.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", ChoiceTypeText.class);
        target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
        target.irvOrder = Utils.findRequiredViewAsType(source, R.id.irv_order, "field 'irvOrder'", IRecyclerView.class);
        target.sdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
        target.llTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_type_layout, "field 'llTypeLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCustomerOrderListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.tvBusinessType = null;
        target.rlBusinessType = null;
        target.tvOrderStatus = null;
        target.rlOrderStatus = null;
        target.irvOrder = null;
        target.sdvLoading = null;
        target.rlLoading = null;
        target.ivNull = null;
        target.rlNullLayout = null;
        target.llTypeLayout = null;
    }
}
