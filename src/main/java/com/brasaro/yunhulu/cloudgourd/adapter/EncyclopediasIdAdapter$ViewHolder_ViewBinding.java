/*
 * Looks up the TextView of an EncyclopediasIdAdapter row into the holder's tvNationalCity field on
 * construction and nulls it on unbind; a second unbind throws because target is already null.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class EncyclopediasIdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EncyclopediasIdAdapter.ViewHolder target;

  @UiThread
  public EncyclopediasIdAdapter$ViewHolder_ViewBinding(EncyclopediasIdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView, naming the field
    // in the message.
    target.tvNationalCity = Utils.findRequiredViewAsType(source, R.id.tv_national_city, "field 'tvNationalCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediasIdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNationalCity = null;
  }
}
