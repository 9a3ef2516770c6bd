/*
 * Binds the four views of a country row to the fields of MadridCountryChildAdapter.ViewHolder and
 * clears them again. The constructor looks up each view by id in the row and stores it on the
 * holder. unbind nulls the same fields and can run only once per binding, because a second call
 * finds target already null and throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MadridCountryChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MadridCountryChildAdapter.ViewHolder target;

  @UiThread
  public MadridCountryChildAdapter$ViewHolder_ViewBinding(MadridCountryChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MadridCountryChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.tvCountry = null;
    target.tvPrice = null;
    target.cbChoice = null;
  }
}
