/*
 * Binds InternationalTMActivity's four view fields by id and clears them in unbind. Given only the
 * activity, it searches from the window decor view. A missing id or a view of the wrong type
 * throws during construction, and calling unbind a second time also throws.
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

import com.brasaro.yunhulu.cloudgourd.R;

public class InternationalTMActivity_ViewBinding implements Unbinder {
  private InternationalTMActivity target;

  @UiThread
  public InternationalTMActivity_ViewBinding(InternationalTMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationalTMActivity_ViewBinding(InternationalTMActivity target, View source) {
    this.target = target;

    // Lookups run in this order, not in field declaration order; the first failing id aborts the
    // rest and leaves them unassigned.
    target.rlMadrid = Utils.findRequiredViewAsType(source, R.id.rl_madrid, "field 'rlMadrid'", RelativeLayout.class);
    target.rlParis = Utils.findRequiredViewAsType(source, R.id.rl_paris, "field 'rlParis'", RelativeLayout.class);
    target.tvContrast = Utils.findRequiredViewAsType(source, R.id.tv_contrast, "field 'tvContrast'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationalTMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail fast at the check above.
    this.target = null;

    target.rlMadrid = null;
    target.rlParis = null;
    target.tvContrast = null;
    target.ivImage = null;
  }
}
