/*
 * Looks up the five views of InfoDetailActivity by id into its fields when constructed, and nulls
 * them on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    // Any missing id or mismatched view type fails at once with an exception naming the field.
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfoDate = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tvInfoDate'", TextView.class);
    target.tvInfoViews = Utils.findRequiredViewAsType(source, R.id.tv_info_views, "field 'tvInfoViews'", TextView.class);
    target.tlInfoTitleBar = Utils.findRequiredViewAsType(source, R.id.tl_info_title_bar, "field 'tlInfoTitleBar'", Toolbar.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    // Unbinding twice throws, since the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoTitle = null;
    target.tvInfoDate = null;
    target.tvInfoViews = null;
    target.tlInfoTitleBar = null;
    target.rlWeb = null;
  }
}
