/*
 * Binds the six view fields of a SystemMessage1Adapter row holder, which are five text or image
 * views and the row layout, and clears them on unbind. Lookup fails at once if the layout lacks an
 * id or has the wrong view type. unbind is valid only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SystemMessage1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is nulled by unbind so that a repeat call throws.
   */
  private SystemMessage1Adapter.ViewHolder target;

  @UiThread
  public SystemMessage1Adapter$ViewHolder_ViewBinding(SystemMessage1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or mistyped.
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'tvSystemMessageTime'", TextView.class);
    target.tvSystemMessage = Utils.findRequiredViewAsType(source, R.id.tv_system_message, "field 'tvSystemMessage'", TextView.class);
    target.tvSystemMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'tvSystemMessageContent'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind fail fast.
    SystemMessage1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDot = null;
    target.tvSystemMessageTime = null;
    target.tvSystemMessage = null;
    target.tvSystemMessageContent = null;
    target.tvView = null;
    target.rlLayout = null;
  }
}
