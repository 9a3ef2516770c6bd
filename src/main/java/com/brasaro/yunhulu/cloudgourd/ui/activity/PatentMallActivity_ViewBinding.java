/*
 * Fills PatentMallActivity's two @BindView fields, the search bar and the mall list, from a root
 * view, and nulls them in unbind(). The one-argument form searches the window's decor view. A
 * missing or mistyped view throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentMallActivity_ViewBinding implements Unbinder {
  private PatentMallActivity target;

  @UiThread
  public PatentMallActivity_ViewBinding(PatentMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentMallActivity_ViewBinding(PatentMallActivity target, View source) {
    this.target = target;

    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_mall, "field 'irvMall'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentMallActivity target = this.target;
    // target is null once the bindings are cleared, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.irvMall = null;
  }
}
