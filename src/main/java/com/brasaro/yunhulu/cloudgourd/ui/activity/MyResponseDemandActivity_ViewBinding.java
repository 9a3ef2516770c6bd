/*
 * Binds twelve views of a demand-response activity's layout, a title, an icon, an IRecyclerView
 * list and three filter rows, into the activity's fields, then clears them on unbind. Each filter
 * row is a RelativeLayout with its own TextView and ImageView, bound separately. Construction
 * either binds all twelve or throws, and unbind works once per binding.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MyResponseDemandActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind relies on this to reject a second call.
     */
    private MyResponseDemandActivity target;

    @UiThread
    public MyResponseDemandActivity_ViewBinding(MyResponseDemandActivity target) {
        // The decor view is searched, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyResponseDemandActivity_ViewBinding(MyResponseDemandActivity target, View source) {
        this.target = target;

        // Each required lookup throws rather than return null, so every field is non-null once the
        // constructor returns.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDemand = Utils.findRequiredViewAsType(source, R.id.iv_demand, "field 'ivDemand'", ImageView.class);
        target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
        target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the null check below catches repeated
        // calls.
        MyResponseDemandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here in the same order.
        target.tvTitle = null;
        target.ivDemand = null;
        target.irvDemand = null;
        target.tvClassify = null;
        target.ivClassify = null;
        target.rlClassify = null;
        target.tvType = null;
        target.ivType = null;
        target.rlType = null;
        target.tvStatus = null;
        target.ivStatus = null;
        target.rlStatus = null;
    }
}
