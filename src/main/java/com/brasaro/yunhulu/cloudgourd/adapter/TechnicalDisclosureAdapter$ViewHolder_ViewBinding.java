/*
 * Binds a TechnicalDisclosureAdapter.ViewHolder to its row view: the constructor finds six views
 * by id in the source view, a SimpleDraweeView for the picture, four TextViews and a
 * RelativeLayout, and stores each in the holder; unbind undoes this.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TechnicalDisclosureAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TechnicalDisclosureAdapter.ViewHolder target;

    @UiThread
    public TechnicalDisclosureAdapter$ViewHolder_ViewBinding(TechnicalDisclosureAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType checks the found view against the given class, so a layout change
        // that swaps a view's type fails here rather than at a later cast.
        target.sdvTechnicalDisclosure = Utils.findRequiredViewAsType(source, R.id.sdv_technical_disclosure, "field 'sdvTechnicalDisclosure'", SimpleDraweeView.class);
        target.tvTechnicalDisclosure = Utils.findRequiredViewAsType(source, R.id.tv_technical_disclosure, "field 'tvTechnicalDisclosure'", TextView.class);
        target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
        target.tvDownloadFrequency = Utils.findRequiredViewAsType(source, R.id.tv_download_frequency, "field 'tvDownloadFrequency'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalDisclosureAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any second unbind throw, and clearing the fields
        // releases the holder's references to the row views.
        this.target = null;

        target.sdvTechnicalDisclosure = null;
        target.tvTechnicalDisclosure = null;
        target.tvUploadTime = null;
        target.tvDownloadFrequency = null;
        target.tvFileSize = null;
        target.rlLayout = null;
    }
}
