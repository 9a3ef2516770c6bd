/*
 * Connects the activity's annotated view fields to views found by id in a source view, and clears
 * them again on unbind. Each lookup is required and type-checked, so a missing id or a wrong view
 * class fails during binding rather than on first use. unbind may run only once for a given
 * binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkAgencyActivity_ViewBinding implements Unbinder {
  private TradeMarkAgencyActivity target;

  @UiThread
  public TradeMarkAgencyActivity_ViewBinding(TradeMarkAgencyActivity target) {
    // With no explicit source, views are looked up in the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkAgencyActivity_ViewBinding(TradeMarkAgencyActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view has
    // another type.
    target.rlLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_layout_right, "field 'rlLayoutRight'", RelativeLayout.class);
    target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    target.tvGeographicalLocation = Utils.findRequiredViewAsType(source, R.id.tv_geographical_location, "field 'tvGeographicalLocation'", TextView.class);
    target.rvCooperativeInstitution = Utils.findRequiredViewAsType(source, R.id.rv_cooperative_institution, "field 'rvCooperativeInstitution'", RecyclerView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkAgencyActivity target = this.target;
    // The target is cleared first, so a second call finds null and throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the references to the views; after this, using any bound
    // field in the activity throws a NullPointerException.
    target.rlLayoutRight = null;
    target.dlDrawerLayout = null;
    target.ivBack = null;
    target.tvSearchType = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
    target.tvGeographicalLocation = null;
    target.rvCooperativeInstitution = null;
    target.rvProvince = null;
    target.rvCity = null;
  }
}
