/*
 * Connects PatentTransactionActivity's irvTransaction field to the IRecyclerView in its layout and
 * disconnects it again. The single-argument constructor searches the whole window's decor view,
 * and unbind clears the field and may be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentTransactionActivity_ViewBinding implements Unbinder {
    private PatentTransactionActivity target;

    @UiThread
    public PatentTransactionActivity_ViewBinding(PatentTransactionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatentTransactionActivity_ViewBinding(PatentTransactionActivity target, View source) {
        this.target = target;
        // Throws if no IRecyclerView with this id exists, and the text names the field in that
        // error.
        target.irvTransaction = Utils.findRequiredViewAsType(source, R.id.irv_transaction, "field 'irvTransaction'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatentTransactionActivity target = this.target;
        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.irvTransaction = null;
    }
}
