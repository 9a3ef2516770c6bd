/*
 * Binds twelve views from PatentOnSellActivity's layout into the activity's package-visible fields
 * and undoes this on unbind. The constructor searches a root view for each id and casts the result
 * to the field's type. unbind must follow the constructor exactly once, since it drops the target
 * reference first and throws on a second call.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentOnSellActivity_ViewBinding implements Unbinder {
    private PatentOnSellActivity target;

    @UiThread
    public PatentOnSellActivity_ViewBinding(PatentOnSellActivity target) {
        // The decor view holds the whole window content, so every id from the layout set by
        // setContentView can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentOnSellActivity_ViewBinding(PatentOnSellActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // has a different type, so a layout change that removes one of these ids breaks binding at
        // startup.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
        target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.tvTransactionRecord = Utils.findRequiredViewAsType(source, R.id.tv_transaction_record, "field 'tvTransactionRecord'", TextView.class);
        target.rlTransactionRecord = Utils.findRequiredViewAsType(source, R.id.rl_transaction_record, "field 'rlTransactionRecord'", RelativeLayout.class);
        target.irvSell = Utils.findRequiredViewAsType(source, R.id.irv_sell, "field 'irvSell'", IRecyclerView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentOnSellActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes a repeated unbind hit the check
        // above instead of touching the activity again.
        this.target = null;

        // Nulling the fields leaves the activity holding no reference to views from its old
        // layout.
        target.tvTitle = null;
        target.ivSearch = null;
        target.tvClassify = null;
        target.ivClassify = null;
        target.rlClassify = null;
        target.tvType = null;
        target.ivType = null;
        target.rlType = null;
        target.tvTransactionRecord = null;
        target.rlTransactionRecord = null;
        target.irvSell = null;
        target.llTitle = null;
    }
}
