/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks on the search,
 * query and customer-service views to onViewClicked. The constructor does every lookup at once;
 * unbind reverses it, nulling the fields and clearing the listeners it set. Each click listener is
 * debouncing, so a rapid repeat tap is dropped instead of running the handler again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.IndicatorPagerLayout;

public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterward marks the binding as cleared.
   */
  private MainHomeFragment target;

  private View atvSearchView;
  private View atvHomeQueryView;
  private View customerServiceView;

  @UiThread
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks the id, so every
    // id used here must exist in the fragment's layout.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.atv_search, "field 'atvSearch' and method 'onViewClicked'");
    target.atvSearch = Utils.castView(view, R.id.atv_search, "field 'atvSearch'", AlphaTextView.class);
    // Held only so unbind can remove the listener set below.
    atvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iplMenuLayout = Utils.findRequiredViewAsType(source, R.id.ipl_menu_layout, "field 'iplMenuLayout'", IndicatorPagerLayout.class);
    target.ctlPatentTab = Utils.findRequiredViewAsType(source, R.id.ctl_patent_tab, "field 'ctlPatentTab'", CommonTabLayout.class);
    target.tlHomeTitleBar = Utils.findRequiredViewAsType(source, R.id.tl_home_title_bar, "field 'tlHomeTitleBar'", Toolbar.class);
    target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_patent_mall, "field 'irvMall'", IRecyclerView.class);
    // This view has a click handler but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.atv_home_query, "method 'onViewClicked'");
    atvHomeQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ab_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.atvSearch = null;
    target.iplMenuLayout = null;
    target.ctlPatentTab = null;
    target.tlHomeTitleBar = null;
    // irvMall becoming null is the signal the fragment's network callbacks check before touching
    // the list.
    target.irvMall = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer reference it.
    atvSearchView.setOnClickListener(null);
    atvSearchView = null;
    atvHomeQueryView.setOnClickListener(null);
    atvHomeQueryView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
