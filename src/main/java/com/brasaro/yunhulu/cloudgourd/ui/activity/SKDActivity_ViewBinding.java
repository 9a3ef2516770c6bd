/*
 * Binds SKDActivity's back button and forwards its clicks to onViewClicked. unbind detaches both
 * the field and the click listener.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;

public class SKDActivity_ViewBinding implements Unbinder {
  private SKDActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View aivBackView;

  @UiThread
  public SKDActivity_ViewBinding(SKDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SKDActivity_ViewBinding(final SKDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aiv_back, "field 'aivBack' and method 'onViewClicked'");
    target.aivBack = Utils.castView(view, R.id.aiv_back, "field 'aivBack'", AlphaImageButton.class);
    aivBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until the current one has been processed on
    // the main thread, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SKDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aivBack = null;

    // Clearing the listener stops the view from holding the anonymous listener, which in turn
    // references the activity.
    aivBackView.setOnClickListener(null);
    aivBackView = null;
  }
}
