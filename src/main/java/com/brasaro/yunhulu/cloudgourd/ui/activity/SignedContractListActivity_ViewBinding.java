/*
 * Connects SignedContractListActivity's irvContract field to the irv_contract view and clears it
 * again on unbind. The one-argument constructor searches the activity's decor view, so it must run
 * after setContentView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SignedContractListActivity_ViewBinding implements Unbinder {
    private SignedContractListActivity target;

    @UiThread
    public SignedContractListActivity_ViewBinding(SignedContractListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignedContractListActivity_ViewBinding(SignedContractListActivity target, View source) {
        this.target = target;

        // Throws if the layout has no irv_contract view of the right type, naming the field in the
        // message.
        target.irvContract = Utils.findRequiredViewAsType(source, R.id.irv_contract, "field 'irvContract'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignedContractListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.irvContract = null;
    }
}
