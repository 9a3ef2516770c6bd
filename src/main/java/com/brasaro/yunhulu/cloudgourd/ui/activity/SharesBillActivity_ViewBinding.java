/*
 * Binds the activity's annotated view fields by looking up each id under a root view and casting
 * the result to the field's type, and clears those fields again in unbind. The one-argument
 * constructor takes the window's decor view as the root, so it only works after the content view
 * has been set. Every lookup is required: a missing view or one of the wrong type makes binding
 * fail with an error that names the field.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class SharesBillActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; a null value marks these bindings as already
     * released.
     */
    private SharesBillActivity target;

    @UiThread
    public SharesBillActivity_ViewBinding(SharesBillActivity target) {
        // Delegates with the decor view as root, so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharesBillActivity_ViewBinding(SharesBillActivity target, View source) {
        this.target = target;

        // The quoted field description is used only to build the error message when the id is
        // absent or the view has another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
        target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the views can still be
        // nulled after this binding is marked as released. A second call finds null and throws.
        SharesBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, and any later
        // use of them fails with a NullPointerException.
        target.ivBack = null;
        target.tvPrice = null;
        target.llTopLayout = null;
        target.ctlTabLayout = null;
        target.ivTitleBack = null;
        target.rlTitleLayout = null;
        target.tvContactCustomService = null;
        target.tvImmediatelyOrder = null;
        target.ivBanner = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.tvName = null;
        target.tvTitleName = null;
        target.scvScrollView = null;
    }
}
