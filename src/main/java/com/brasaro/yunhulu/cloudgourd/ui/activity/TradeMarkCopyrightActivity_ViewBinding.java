/*
 * Connects the activity's annotated view fields to views in a layout and later releases them. The
 * one-argument constructor uses the activity's window decor view as the search root and delegates
 * to the two-argument one, which looks up each id and casts the view to the field's type. unbind
 * clears the back-reference first, so a second call throws, then sets every bound field to null.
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

public class TradeMarkCopyrightActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private TradeMarkCopyrightActivity target;

    @UiThread
    public TradeMarkCopyrightActivity_ViewBinding(TradeMarkCopyrightActivity target) {
        // The content view must already be set, because the decor view has to contain the layout
        // when the lookups run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeMarkCopyrightActivity_ViewBinding(TradeMarkCopyrightActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so a layout that drops or changes one of these views fails here at bind
        // time rather than later.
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
        TradeMarkCopyrightActivity target = this.target;
        // Guards against unbinding twice, since target is nulled just below on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so later code in the activity that
        // touches them would fail.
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
