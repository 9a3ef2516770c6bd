/*
 * Fills the activity's view fields by looking up each view id under a root view and casting it to
 * the field's declared type. The one-argument constructor uses the window's decor view as that
 * root. unbind works only once: it drops the activity reference and then nulls every field it set,
 * so the activity no longer holds its views.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 单国商标注册ViewBinding
 */

public class TMSingleCountryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the fields; it becomes null after the first unbind.
     */
    private TMSingleCountryActivity target;

    @UiThread
    public TMSingleCountryActivity_ViewBinding(TMSingleCountryActivity target) {
        // The decor view is used as the root so that the lookups cover the whole window content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TMSingleCountryActivity_ViewBinding(TMSingleCountryActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has a different type; the quoted text
        // names the field for the failure message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
        target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // viewTitle is declared as a plain View, so it is looked up without a type cast.
        target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
        target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TMSingleCountryActivity target = this.target;
        // A second call to unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes unbind one-shot, even though the
        // local copy is still used below.
        this.target = null;

        // Nulls every field set in the constructor, so the activity no longer refers to the views
        // after unbinding.
        target.ivBack = null;
        target.tvPrice = null;
        target.llTopLayout = null;
        target.ctlTabLayout = null;
        target.tvContactCustomService = null;
        target.tvImmediatelyOrder = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.ivBanner = null;
        target.tvName = null;
        target.viewTitle = null;
        target.llTitleLayout = null;
        target.tvTitle = null;
        target.scvScrollView = null;
    }
}
