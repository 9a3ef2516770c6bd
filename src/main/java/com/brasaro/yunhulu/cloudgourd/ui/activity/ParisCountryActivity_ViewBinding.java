/*
 * Wires ParisCountryActivity's five ButterKnife fields to views found by id under a root view, and
 * unbind clears them again. tv_size is not bound here; the activity looks it up itself with
 * findViewById.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ParisCountryActivity_ViewBinding implements Unbinder {
  private ParisCountryActivity target;

  @UiThread
  public ParisCountryActivity_ViewBinding(ParisCountryActivity target) {
    // With no root given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParisCountryActivity_ViewBinding(ParisCountryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type, so the layout
    // must contain all five ids.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParisCountryActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rvCountry = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.etSearch = null;
  }
}
