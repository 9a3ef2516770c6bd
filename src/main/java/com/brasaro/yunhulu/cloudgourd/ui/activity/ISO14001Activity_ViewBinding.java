/*
 * Connects the view fields of ISO14001Activity to the views of its inflated layout and releases
 * them again, following ButterKnife's Unbinder contract. The ids and types here must match the
 * activity's @BindView fields one for one. The short constructor uses the window's decor view as
 * the search root.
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

public class ISO14001Activity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind nulls it, which is how a repeated
     * unbind is detected.
     */
    private ISO14001Activity target;

    @UiThread
    public ISO14001Activity_ViewBinding(ISO14001Activity target) {
        // Every view set by setContentView lies under the decor view, so the layout must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ISO14001Activity_ViewBinding(ISO14001Activity target, View source) {
        this.target = target;

        // Throws with the field name if the id is absent or the view is of another type, so any
        // layout without all eleven ids fails here.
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
        ISO14001Activity target = this.target;
        // The first unbind nulled the target, so every later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the views after teardown.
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
