/*
 * Fills the activity's three @BindView fields by resource id, either from the activity's decor
 * view or from a given source view. The lookup fails when a view is missing or has the wrong type.
 * unbind nulls those fields and drops the target, and a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class ConsultationCommentDetailActivity_ViewBinding implements Unbinder {
    private ConsultationCommentDetailActivity target;

    @UiThread
    public ConsultationCommentDetailActivity_ViewBinding(ConsultationCommentDetailActivity target) {
        // With no source view given, the activity's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultationCommentDetailActivity_ViewBinding(ConsultationCommentDetailActivity target, View source) {
        this.target = target;

        target.irvComment = Utils.findRequiredViewAsType(source, R.id.irv_comment, "field 'irvComment'", IRecyclerView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultationCommentDetailActivity target = this.target;
        // The target is cleared here, so repeated unbinding is caught by this null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.irvComment = null;
        target.tvSend = null;
        target.etComment = null;
    }
}
