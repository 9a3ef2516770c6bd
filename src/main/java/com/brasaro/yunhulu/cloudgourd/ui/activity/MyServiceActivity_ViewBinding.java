/*
 * Binds fifteen views of a service-listing activity's layout into its fields and clears them on
 * unbind. Most are RecyclerViews, one per service category, plus an icon row, a more icon and edit
 * and drag labels. Construction binds every view or throws, and unbind releases the activity once
 * and throws on any later call.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    private MyServiceActivity target;

    @UiThread
    public MyServiceActivity_ViewBinding(MyServiceActivity target) {
        // Looks views up under the decor view, which holds the activity's layout only after its
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceActivity_ViewBinding(MyServiceActivity target, View source) {
        this.target = target;

        // Every lookup must find its id and the expected class; otherwise an exception naming the
        // quoted field is thrown and no binding is returned.
        target.llMyServiceIcon = Utils.findRequiredViewAsType(source, R.id.ll_my_service_icon, "field 'llMyServiceIcon'", LinearLayout.class);
        target.ivServiceMore = Utils.findRequiredViewAsType(source, R.id.iv_service_more, "field 'ivServiceMore'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvDrag = Utils.findRequiredViewAsType(source, R.id.tv_drag, "field 'tvDrag'", TextView.class);
        // The field rvMyService is bound to the id rv_my_service_edit, so renaming that id in the
        // layout must be matched here.
        target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service_edit, "field 'rvMyService'", RecyclerView.class);
        target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark, "field 'rvTradeMark'", RecyclerView.class);
        target.rvPatent = Utils.findRequiredViewAsType(source, R.id.rv_patent, "field 'rvPatent'", RecyclerView.class);
        target.rvCopyrightRegistration = Utils.findRequiredViewAsType(source, R.id.rv_copyright_registration, "field 'rvCopyrightRegistration'", RecyclerView.class);
        target.rvHighTechProject = Utils.findRequiredViewAsType(source, R.id.rv_high_tech_project, "field 'rvHighTechProject'", RecyclerView.class);
        // rvPropertyLaw is bound to the id rv_intellectual_property_law; the field name and id
        // differ.
        target.rvPropertyLaw = Utils.findRequiredViewAsType(source, R.id.rv_intellectual_property_law, "field 'rvPropertyLaw'", RecyclerView.class);
        target.rvSystemCertification = Utils.findRequiredViewAsType(source, R.id.rv_system_certification, "field 'rvSystemCertification'", RecyclerView.class);
        target.rvProductCertification = Utils.findRequiredViewAsType(source, R.id.rv_product_certification, "field 'rvProductCertification'", RecyclerView.class);
        target.rvFinanceBill = Utils.findRequiredViewAsType(source, R.id.rv_finance_bill, "field 'rvFinanceBill'", RecyclerView.class);
        target.rvCompanyRegistry = Utils.findRequiredViewAsType(source, R.id.rv_company_registry, "field 'rvCompanyRegistry'", RecyclerView.class);
        target.rvSigned = Utils.findRequiredViewAsType(source, R.id.rv_signed, "field 'rvSigned'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled before the views are.
        MyServiceActivity target = this.target;
        // Throws on a second call, since the first call left the field null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fifteen fields set in the constructor so the activity no longer refers to
        // these views after unbinding.
        target.llMyServiceIcon = null;
        target.ivServiceMore = null;
        target.tvEdit = null;
        target.tvDrag = null;
        target.rvMyService = null;
        target.rvTradeMark = null;
        target.rvPatent = null;
        target.rvCopyrightRegistration = null;
        target.rvHighTechProject = null;
        target.rvPropertyLaw = null;
        target.rvSystemCertification = null;
        target.rvProductCertification = null;
        target.rvFinanceBill = null;
        target.rvCompanyRegistry = null;
        target.rvSigned = null;
    }
}
