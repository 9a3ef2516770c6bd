/*
 * Connects the eleven views of a PatentMallAdapter.ViewHolder row to its fields and releases them
 * again. The constructor runs when ButterKnife.bind is called from the holder, after which the
 * adapter reads these fields during binding; unbind nulls the same eleven fields and cannot be
 * repeated.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentMallAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PatentMallAdapter.ViewHolder target;

    @UiThread
    public PatentMallAdapter$ViewHolder_ViewBinding(PatentMallAdapter.ViewHolder target, View source) {
        this.target = target;

        // The image view is taken as a SimpleDraweeView so the adapter can hand it an image
        // address as a string.
        target.sdvTradeMark = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark, "field 'sdvTradeMark'", SimpleDraweeView.class);
        // Every lookup is required: an absent id or a view of another class throws, and the quoted
        // field name appears in the error, so the item_patent_mall layout must hold all eleven
        // ids.
        target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
        target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
        target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
        target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
        target.tvAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_authorization_type, "field 'tvAuthorizationType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentMallAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping the row's views after unbinding.
        target.sdvTradeMark = null;
        target.tvTradeMarkName = null;
        target.ivDescription = null;
        target.tvTransitionType = null;
        target.tvSalesMan = null;
        target.tvPrice = null;
        target.tvIndustryClassify = null;
        target.rlLayout = null;
        target.tvHot = null;
        target.tvOnSale = null;
        target.tvAuthorizationType = null;
    }
}
