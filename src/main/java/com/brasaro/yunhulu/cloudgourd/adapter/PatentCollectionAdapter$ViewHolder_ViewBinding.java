/*
 * Looks up the ten views of a PatentCollectionAdapter row by id, assigns them to the holder's
 * fields, and clears them again on unbind. The lookups run in the constructor in field order. If
 * an id is missing or has the wrong type, that lookup throws, and the fields after it stay unset.
 * unbind keeps a local copy of the target, nulls the stored reference and then nulls each field,
 * so calling it twice throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PatentCollectionAdapter.ViewHolder target;

    @UiThread
    public PatentCollectionAdapter$ViewHolder_ViewBinding(PatentCollectionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
        // SimpleDraweeView is Fresco's image view. The view in the item layout must be of this
        // type, or the cast in the lookup throws.
        target.sdvPatent = Utils.findRequiredViewAsType(source, R.id.sdv_patent, "field 'sdvPatent'", SimpleDraweeView.class);
        target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
        target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", ImageView.class);
        target.tvTransitionType = Utils.findRequiredViewAsType(source, R.id.tv_transition_type, "field 'tvTransitionType'", TextView.class);
        target.tvSalesMan = Utils.findRequiredViewAsType(source, R.id.tv_sales_man, "field 'tvSalesMan'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.tvAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tv_authorization_type, "field 'tvAuthorizationType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentCollectionAdapter.ViewHolder target = this.target;
        // The stored target is nulled right after this check, so only the first unbind passes it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbChoice = null;
        target.sdvPatent = null;
        target.tvPatentName = null;
        target.ivDescription = null;
        target.tvTransitionType = null;
        target.tvSalesMan = null;
        target.tvPrice = null;
        target.tvIndustryClassify = null;
        target.rlLayout = null;
        target.tvAuthorizationType = null;
    }
}
