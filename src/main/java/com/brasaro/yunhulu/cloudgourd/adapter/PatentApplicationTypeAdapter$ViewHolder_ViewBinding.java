/*
 * Binds the single tvType field of a PatentApplicationTypeAdapter.ViewHolder to the TextView with
 * id tv_type_1, and clears it on unbind. unbind may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentApplicationTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentApplicationTypeAdapter.ViewHolder target;

  @UiThread
  public PatentApplicationTypeAdapter$ViewHolder_ViewBinding(PatentApplicationTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_type_1 is missing from source or is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentApplicationTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
