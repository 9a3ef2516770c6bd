/*
 * Binds the activity's view fields to views found by resource id and clears them again on unbind.
 * The one-argument constructor searches the activity's own window decor view, while the
 * two-argument form searches any given root. Each lookup is required and checked for type, so a
 * missing id or a view of the wrong class fails at bind time and not later at use.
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

public class LiteratureCopyrightActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which marks the bindings as
     * cleared.
     */
    private LiteratureCopyrightActivity target;

    @UiThread
    public LiteratureCopyrightActivity_ViewBinding(LiteratureCopyrightActivity target) {
        // Delegates with the decor view as the search root, so every id must exist somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiteratureCopyrightActivity_ViewBinding(LiteratureCopyrightActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the view cannot be found or has
        // the wrong type.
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

    /**
     * Throws if called a second time. Otherwise it releases the activity reference first and then
     * nulls every bound field, so the activity no longer holds these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiteratureCopyrightActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
