/*
 * Assigns FieldMessageActivity's list, empty-text and empty-layout fields from views found by id,
 * and nulls them on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class FieldMessageActivity_ViewBinding implements Unbinder {
  private FieldMessageActivity target;

  @UiThread
  public FieldMessageActivity_ViewBinding(FieldMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FieldMessageActivity_ViewBinding(FieldMessageActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing from source or the view has another type, and the
    // field name appears in the message.
    target.irvSystemMessage = Utils.findRequiredViewAsType(source, R.id.irv_system_message, "field 'irvSystemMessage'", IRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldMessageActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvSystemMessage = null;
    target.tvNull = null;
    target.rlNullLayout = null;
  }
}
