/*
 * ButterKnife binding that assigns the row's tv_filter view, as a ChoiceBgSquareText, to the
 * holder's tvFilter field and clears it on unbind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgSquareText;
import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeeFilterAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeFilterAdapter$ViewHolder_ViewBinding(AnnualFeeFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_filter is absent or is not a ChoiceBgSquareText.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", ChoiceBgSquareText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeFilterAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
