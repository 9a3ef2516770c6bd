/*
 * Looks up each view the trade mark design screen uses by its resource id and stores it in the
 * matching field of TradeMarkDesignActivity, then clears those fields again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * be set before it runs; the two-argument form accepts any root view. The target reference is the
 * binding's only state, and unbind uses it up, so each binding supports one bind and one unbind.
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

public class TradeMarkDesignActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private TradeMarkDesignActivity target;

    @UiThread
    public TradeMarkDesignActivity_ViewBinding(
            TradeMarkDesignActivity target) {
        // Delegates with the window's decor view as the search root, which covers every view
        // inflated by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeMarkDesignActivity_ViewBinding(
            TradeMarkDesignActivity target, View source) {
        // Kept so that unbind can later null the same fields on the same instance.
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing under
        // source or the view is not of the requested class, so a layout change shows up at bind
        // time rather than as a later null pointer.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'",
                TextView.class);
        target.tvSelectParameter = Utils.findRequiredViewAsType(source, R.id.tv_select_parameter, "field " +
                "'tvSelectParameter'", TextView.class);
        target.rlParameter = Utils.findRequiredViewAsType(source, R.id.rl_parameter, "field 'rlParameter'",
                RelativeLayout.class);
        target.tvSelectedSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_selected_set_meal, "field " +
                "'tvSelectedSetMeal'", TextView.class);
        target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
        target.rlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'rlSetMeal'",
                RelativeLayout.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'",
                LinearLayout.class);
        target.etTradeMarkName = Utils.findRequiredViewAsType(source, R.id.et_trade_mark_name, "field " +
                "'etTradeMarkName'", EditText.class);
        target.etLeaveWord = Utils.findRequiredViewAsType(source, R.id.et_leave_word, "field 'etLeaveWord'",
                EditText.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'",
                CommonTabLayout.class);
        target.rlStl = Utils.findRequiredViewAsType(source, R.id.rl_stl, "field 'rlStl'", RelativeLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        // The scroll view is bound as StickyScrollView, so the layout element with this id must be
        // that type or a subclass, not a plain ScrollView.
        target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field " +
                "'scvScrollView'", StickyScrollView.class);
        target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service,
                "field 'tvContactCustomService'", TextView.class);
        target.tvImmediatelyApplication = Utils.findRequiredViewAsType(source, R.id.tv_immediately_application,
                "field 'tvImmediatelyApplication'", TextView.class);
        target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field " +
                "'rlCustomService'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before the views are nulled, so a repeated
        // call fails fast with the exception below instead of silently doing nothing.
        TradeMarkDesignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the activity no longer holds the view tree through these
        // fields; any code that touches them afterwards sees null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvParameter = null;
        target.tvSelectParameter = null;
        target.rlParameter = null;
        target.tvSelectedSetMeal = null;
        target.tvSetMeal = null;
        target.rlSetMeal = null;
        target.llTopLayout = null;
        target.etTradeMarkName = null;
        target.etLeaveWord = null;
        target.ctlTabLayout = null;
        target.rlStl = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.scvScrollView = null;
        target.tvContactCustomService = null;
        target.tvImmediatelyApplication = null;
        target.rlCustomService = null;
    }
}
