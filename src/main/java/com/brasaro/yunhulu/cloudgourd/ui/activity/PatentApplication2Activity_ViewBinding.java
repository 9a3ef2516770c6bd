/*
 * Connects a PatentApplication2Activity's widget fields to the views of its inflated layout, and
 * later disconnects them. The constructors search a root view for each resource id, check the
 * found view against the declared widget class, and store it in the matching activity field.
 * unbind sets those same fields back to null so the activity keeps no views after teardown.
 * Between these two steps the binding holds the activity in its target field, so construction must
 * come first and unbind may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentApplication2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how unbind tells that the bindings
     * are already cleared.
     */
    private PatentApplication2Activity target;

    @UiThread
    public PatentApplication2Activity_ViewBinding(PatentApplication2Activity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentApplication2Activity_ViewBinding(PatentApplication2Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class, and the quoted field text names the field in that error. Fields after a
        // failed lookup are left unassigned.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
        target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
        target.tvSelectOfficerReduction = Utils.findRequiredViewAsType(source, R.id.tv_select_officer_reduction, "field 'tvSelectOfficerReduction'", TextView.class);
        target.rlOfficerReduction = Utils.findRequiredViewAsType(source, R.id.rl_officer_reduction, "field 'rlOfficerReduction'", RelativeLayout.class);
        target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
        target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
        target.tvImmediatelyApplication = Utils.findRequiredViewAsType(source, R.id.tv_immediately_application, "field 'tvImmediatelyApplication'", TextView.class);
        target.etPatentName = Utils.findRequiredViewAsType(source, R.id.et_patent_name, "field 'etPatentName'", EditText.class);
        target.etApplier = Utils.findRequiredViewAsType(source, R.id.et_applier, "field 'etApplier'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentApplication2Activity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so this binding no longer refers to the activity
        // once unbind returns.
        this.target = null;

        // Each field assigned in the constructor is reset here; adding or removing a bound field
        // means changing both lists together.
        target.ivBack = null;
        target.tvPrice = null;
        target.tvSetMeal = null;
        target.rlSetMeal = null;
        target.tvSelectOfficerReduction = null;
        target.rlOfficerReduction = null;
        target.scvScrollView = null;
        target.ctlTabLayout = null;
        target.llTopLayout = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.tvContactCustomService = null;
        target.rlCustomService = null;
        target.tvImmediatelyApplication = null;
        target.etPatentName = null;
        target.etApplier = null;
    }
}
