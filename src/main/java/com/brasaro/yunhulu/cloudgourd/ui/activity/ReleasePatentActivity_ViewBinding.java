/*
 * Connects ReleasePatentActivity to its layout. It looks up each annotated view by id, checks its
 * type and stores it in the matching package-private field of the activity. It also clears those
 * fields again when unbound. ButterKnife.bind(this) in the activity's onCreate creates an instance
 * of this class.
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

public class ReleasePatentActivity_ViewBinding implements Unbinder {
    private ReleasePatentActivity target;

    @UiThread
    public ReleasePatentActivity_ViewBinding(ReleasePatentActivity target) {
        // Uses the window's decor view as the root to search, so the lookup covers the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleasePatentActivity_ViewBinding(ReleasePatentActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the field in its message, if the id is missing from the layout
        // or the view has a different type; this is why binding must follow setContentView.
        target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type,
                "field 'tvPatentType'", TextView.class);
        target.tvPatentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_patent_type_value,
                "field 'tvPatentTypeValue'", TextView.class);
        target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status,
                "field 'tvLawStatus'", TextView.class);
        target.tvLawStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_law_status_value,
                "field 'tvLawStatusValue'", TextView.class);
        target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type,
                "field 'tvTransferType'", TextView.class);
        target.tvTransferTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type_value,
                "field 'tvTransferTypeValue'", TextView.class);
        target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget,
                "field 'etBudget'", EditText.class);
        target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition,
                "field 'etCondition'", EditText.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release,
                "field 'tvRelease'", TextView.class);
        target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleasePatentActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.tvPatentType = null;
        target.tvPatentTypeValue = null;
        target.tvLawStatus = null;
        target.tvLawStatusValue = null;
        target.tvTransferType = null;
        target.tvTransferTypeValue = null;
        target.etBudget = null;
        target.etCondition = null;
        target.tvRelease = null;
        target.etIndustry = null;
    }
}
