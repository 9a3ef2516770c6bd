/*
 * Binds the gallery ViewPager, a test text view and the gallery's outer LinearLayout into
 * ViewPagerTest, from the decor view unless a source view is given, and clears them in unbind().
 * Each view is required, and a second unbind() throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ViewPagerTest_ViewBinding implements Unbinder {
  private ViewPagerTest target;

  @UiThread
  public ViewPagerTest_ViewBinding(ViewPagerTest target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerTest_ViewBinding(ViewPagerTest target, View source) {
    this.target = target;

    // The pager is looked up as the android.support.v4 ViewPager, so the view in the layout must
    // be that class or a subclass of it.
    target.vpGalleryVp = Utils.findRequiredViewAsType(source, R.id.vp_gallery_vp, "field 'vpGalleryVp'", ViewPager.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.llGalleryOuter = Utils.findRequiredViewAsType(source, R.id.ll_gallery_outer, "field 'llGalleryOuter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGalleryVp = null;
    target.tvTest = null;
    target.llGalleryOuter = null;
  }
}
