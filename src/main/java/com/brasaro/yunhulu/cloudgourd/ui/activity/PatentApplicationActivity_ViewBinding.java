/*
 * Links the widget fields of a PatentApplicationActivity to views found in its layout, and
 * releases them when the screen is torn down. Construction looks up each resource id under a root
 * view, casts the result to the field's widget type, and stores it on the activity. unbind then
 * writes null into every one of those fields. The activity reference held in target joins the two
 * steps: it is set on construction and cleared on the first unbind.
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

public class PatentApplicationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bindings are live; null after unbind, which is what blocks a
     * repeated unbind.
     */
    private PatentApplicationActivity target;

    @UiThread
    public PatentApplicationActivity_ViewBinding(PatentApplicationActivity target) {
        // Falls back to the window's decor view as the search root, so setContentView must have
        // run first or the lookups below cannot find their ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentApplicationActivity_ViewBinding(PatentApplicationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has the wrong class;
        // the quoted text names the field in the error, and a throw leaves every later field
        // unset.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTypeSelect = Utils.findRequiredViewAsType(source, R.id.tv_type_select, "field 'tvTypeSelect'", TextView.class);
        target.rlTypeSelected = Utils.findRequiredViewAsType(source, R.id.rl_type_selected, "field 'rlTypeSelected'", RelativeLayout.class);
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
        target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
        target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
        target.tvImmediatelyApplication = Utils.findRequiredViewAsType(source, R.id.tv_immediately_application, "field 'tvImmediatelyApplication'", TextView.class);
        target.etPatentName = Utils.findRequiredViewAsType(source, R.id.et_patent_name, "field 'etPatentName'", EditText.class);
        target.etApplier = Utils.findRequiredViewAsType(source, R.id.et_applier, "field 'etApplier'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentApplicationActivity target = this.target;
        // Calling unbind twice fails here with an exception rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so the binding releases the activity even though
        // the reset lines below only touch the activity's own fields.
        this.target = null;

        // Resets exactly the fields bound in the constructor; a new bound field needs a matching
        // null line here, or the activity keeps that view after unbind.
        target.ivBack = null;
        target.tvTypeSelect = null;
        target.rlTypeSelected = null;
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
        target.rlCustomService = null;
        target.tvContactCustomService = null;
        target.tvImmediatelyApplication = null;
        target.etPatentName = null;
        target.etApplier = null;
    }
}
