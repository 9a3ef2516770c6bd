/*
 * Sets and clears the complete screen's one button field. It looks the button up by id in the
 * decor view or in a root it is given.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ClaimCompleteActivity_ViewBinding implements Unbinder {
  private ClaimCompleteActivity target;

  @UiThread
  public ClaimCompleteActivity_ViewBinding(ClaimCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimCompleteActivity_ViewBinding(ClaimCompleteActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tvEnterToPatentManage = Utils.findRequiredViewAsType(source, R.id.tv_enter_to_patent_manage, "field 'tvEnterToPatentManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimCompleteActivity target = this.target;
    // Once the first unbind has cleared target, any repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterToPatentManage = null;
  }
}
