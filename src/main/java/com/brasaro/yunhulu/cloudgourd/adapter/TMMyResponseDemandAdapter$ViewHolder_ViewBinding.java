/*
 * Binds a TMMyResponseDemandAdapter.ViewHolder to its row view: the constructor finds seven
 * TextViews by id in the source view and assigns each to the matching holder field, and unbind
 * sets the target and all seven fields back to null.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TMMyResponseDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TMMyResponseDemandAdapter.ViewHolder target;

    @UiThread
    public TMMyResponseDemandAdapter$ViewHolder_ViewBinding(TMMyResponseDemandAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks that id or the view is not a TextView, and
        // the quoted field name goes into that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
        target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
        target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TMMyResponseDemandAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, and a later unbind call sees null and
        // throws.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvClassify = null;
        target.tvPrice = null;
        target.tvView = null;
        target.tvSolve = null;
        target.tvClue = null;
    }
}
