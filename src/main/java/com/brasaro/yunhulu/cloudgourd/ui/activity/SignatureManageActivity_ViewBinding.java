/*
 * Looks up each view the activity uses by its id under a root view, assigns it to the activity's
 * matching field, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set, as onCreate does
 * before binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SignatureManageActivity_ViewBinding implements Unbinder {
  private SignatureManageActivity target;

  @UiThread
  public SignatureManageActivity_ViewBinding(SignatureManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureManageActivity_ViewBinding(SignatureManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.sdvFront = Utils.findRequiredViewAsType(source, R.id.sdv_front, "field 'sdvFront'", SimpleDraweeView.class);
    target.sdvBack = Utils.findRequiredViewAsType(source, R.id.sdv_back, "field 'sdvBack'", SimpleDraweeView.class);
    target.sdvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.sdv_business_license, "field 'sdvBusinessLicense'", SimpleDraweeView.class);
    target.sdvOther1 = Utils.findRequiredViewAsType(source, R.id.sdv_other1, "field 'sdvOther1'", SimpleDraweeView.class);
    target.sdvOther2 = Utils.findRequiredViewAsType(source, R.id.sdv_other2, "field 'sdvOther2'", SimpleDraweeView.class);
    target.sdvOther3 = Utils.findRequiredViewAsType(source, R.id.sdv_other3, "field 'sdvOther3'", SimpleDraweeView.class);
    target.sdvOfficialSeal = Utils.findRequiredViewAsType(source, R.id.sdv_official_seal, "field 'sdvOfficialSeal'", SimpleDraweeView.class);
    target.tvOfficialSeal = Utils.findRequiredViewAsType(source, R.id.tv_official_seal, "field 'tvOfficialSeal'", TextView.class);
    target.tvSealStatus = Utils.findRequiredViewAsType(source, R.id.tv_seal_status, "field 'tvSealStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureManageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvFront = null;
    target.sdvBack = null;
    target.sdvBusinessLicense = null;
    target.sdvOther1 = null;
    target.sdvOther2 = null;
    target.sdvOther3 = null;
    target.sdvOfficialSeal = null;
    target.tvOfficialSeal = null;
    target.tvSealStatus = null;
  }
}
