/*
 * Connects ReleaseTradeMarkActivity's annotated fields to views in its layout. Each field is
 * looked up by id in a source view and must exist with the expected type, or binding fails at
 * once. unbind() sets the same fields back to null and can only run once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ReleaseTradeMarkActivity_ViewBinding implements Unbinder {
    private ReleaseTradeMarkActivity target;

    @UiThread
    public ReleaseTradeMarkActivity_ViewBinding(ReleaseTradeMarkActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseTradeMarkActivity_ViewBinding(ReleaseTradeMarkActivity target, View source) {
        this.target = target;

        // Each string names the field and is used in the error message if the view is missing or
        // of another type.
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvProductValue = Utils.findRequiredViewAsType(source, R.id.tv_product_value, "field 'tvProductValue'", TextView.class);
        target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
        target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
        target.tvProductValue1 = Utils.findRequiredViewAsType(source, R.id.tv_product_value_1, "field 'tvProductValue1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTradeMarkActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        target.tvProduct = null;
        target.tvProductValue = null;
        target.etBudget = null;
        target.etCondition = null;
        target.tvRelease = null;
        target.tvProductValue1 = null;
    }
}
