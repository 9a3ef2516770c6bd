/*
 * Binds the eleven views that EvaluateReportActivity declares with BindView. Each id is looked up
 * in a root view at construction and cast to its field's type, and unbind later nulls every one of
 * those fields. Construction must follow setContentView, because all lookups happen right away,
 * and unbind is allowed only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class EvaluateReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, then null, which is how a repeated unbind is
     * detected.
     */
    private EvaluateReportActivity target;

    @UiThread
    public EvaluateReportActivity_ViewBinding(EvaluateReportActivity target) {
        // Searches from the decor view, which holds the whole content layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateReportActivity_ViewBinding(EvaluateReportActivity target, View source) {
        this.target = target;

        // Fails at once if the id is absent or names a view of another type; the quoted text
        // identifies the field in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
        target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateReportActivity target = this.target;
        // Clearing twice is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means any later unbind call hits the check above.
        this.target = null;

        target.ivBack = null;
        target.ctlTabLayout = null;
        target.tvContactCustomService = null;
        target.tvImmediatelyOrder = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.rlCustomService = null;
        target.tvTitle = null;
        target.scvScrollView = null;
    }
}
