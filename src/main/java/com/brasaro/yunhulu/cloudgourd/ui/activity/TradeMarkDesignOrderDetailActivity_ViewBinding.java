/*
 * Finds each view of the trade mark design order detail screen by id, assigns it to the matching
 * @BindView field of TradeMarkDesignOrderDetailActivity, and clears the same fields on unbind. The
 * activity creates this binding through ButterKnife.bind after setContentView, with the decor view
 * as the root. The held target is the only state, and the first unbind gives it up.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDesignOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call detects this and throws.
     */
    private TradeMarkDesignOrderDetailActivity target;

    @UiThread
    public TradeMarkDesignOrderDetailActivity_ViewBinding(
            TradeMarkDesignOrderDetailActivity target) {
        // Searches from the decor view, so the layout must already be inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeMarkDesignOrderDetailActivity_ViewBinding(
            TradeMarkDesignOrderDetailActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws an exception naming the quoted field,
        // so layout mismatches fail when the activity binds instead of when a network callback
        // later writes to the view.
        target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field " +
                "'tvSetMealSelected'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'",
                TextView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView
                .class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'",
                TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView
                .class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView
                .class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'",
                TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'",
                TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'",
                TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'",
                TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvLineContract = Utils.findRequiredViewAsType(source, R.id.tv_line_contract, "field " +
                "'tvLineContract'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        target.rlLineContract = Utils.findRequiredViewAsType(source, R.id.rl_line_contract, "field " +
                "'rlLineContract'", RelativeLayout.class);
        // The flow list is bound as a RecyclerView, and the activity installs an adapter on it
        // when flow data arrives.
        target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'",
                RecyclerView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeMarkDesignOrderDetailActivity target = this.target;
        // Because target is cleared before the fields are nulled, any later call reaches this
        // check and fails instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs after unbind, such as
        // a late network callback, sees null fields.
        target.tvSetMealSelected = null;
        target.tvParameter = null;
        target.tvClassify = null;
        target.tvInvoice = null;
        target.tvInvoiceType = null;
        target.tvType = null;
        target.tvPayType = null;
        target.tvOrderNum = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvOrderStatus = null;
        target.tvTotalPrice = null;
        target.tvPrice = null;
        target.tvLineContract = null;
        target.tvSigned = null;
        target.rlLineContract = null;
        target.rvOrderFlow = null;
        target.tvTitleName = null;
    }
}
