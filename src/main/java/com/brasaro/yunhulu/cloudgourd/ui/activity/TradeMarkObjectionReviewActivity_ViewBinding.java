/*
 * Wires sixteen views from the layout into fields of TradeMarkObjectionReviewActivity and releases
 * them again. Construction looks up each id under a root view, checks the view's type and assigns
 * it to the matching activity field. unbind clears the same fields and the stored target, so it
 * can succeed only once per binding object. The activity's content view must be set before
 * construction, because a lookup fails on any missing id.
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

public class TradeMarkObjectionReviewActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value afterwards marks the bindings as
     * cleared.
     */
    private TradeMarkObjectionReviewActivity target;

    @UiThread
    public TradeMarkObjectionReviewActivity_ViewBinding(TradeMarkObjectionReviewActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's content layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeMarkObjectionReviewActivity_ViewBinding(TradeMarkObjectionReviewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong class, and the quoted
        // field name goes into that error message.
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
        // The layout must declare the library's StickyScrollView class under this id, or the typed
        // lookup fails.
        target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the lines below can still
        // null the activity's views.
        TradeMarkObjectionReviewActivity target = this.target;
        // A second unbind lands here, because the first call already nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree once the bindings
        // are released.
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
