/*
 * Connects QueryActivity's view fields and its onViewClicked handler to views looked up under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as that root. Every clickable view is kept in its own field so unbind can remove its listener
 * later. Each listener is a DebouncingOnClickListener that forwards to target.onViewClicked, so
 * all routing by id happens in the activity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class QueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private QueryActivity target;

  /**
   * The view2131689839 field and the six below each hold one clickable view bound in the
   * constructor, kept only so unbind can detach its listener.
   */
  private View view2131689839;

  private View view2131689899;

  private View view2131690095;

  private View view2131690203;

  private View view2131690204;

  private View view2131690206;

  private View view2131690208;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    // The decor view spans the whole window, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    // The text argument names the field, for the error reported if the view is absent or of the
    // wrong type.
    target.ctlPatentTab = Utils.findRequiredViewAsType(source, R.id.ctl_patent_tab, "field 'ctlPatentTab'", CommonTabLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up as a plain View first because this view is both assigned to a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_content_type, "field 'tvContentType' and method 'onViewClicked'");
    target.tvContentType = Utils.castView(view, R.id.tv_content_type, "field 'tvContentType'", TextView.class);
    view2131690206 = view;
    // The debouncing listener drops rapid repeated taps before forwarding the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131690095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    target.llRecentSearch = Utils.findRequiredViewAsType(source, R.id.ll_recent_search, "field 'llRecentSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_trade, "field 'tvTrade' and method 'onViewClicked'");
    target.tvTrade = Utils.castView(view, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    view2131690203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patent, "field 'tvPatent' and method 'onViewClicked'");
    target.tvPatent = Utils.castView(view, R.id.tv_patent, "field 'tvPatent'", TextView.class);
    view2131690204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view2131689839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and search views have no field in the activity, so they are kept only in the view
    // fields here.
    view = Utils.findRequiredView(source, R.id.aiv_back, "method 'onViewClicked'");
    view2131689899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_search, "method 'onViewClicked'");
    view2131690208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlPatentTab = null;
    target.etContent = null;
    target.tvContentType = null;
    target.vDivider = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
    target.llRecentSearch = null;
    target.tvTrade = null;
    target.tvPatent = null;
    target.tvCompany = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view2131690206.setOnClickListener(null);
    view2131690206 = null;
    view2131690095.setOnClickListener(null);
    view2131690095 = null;
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
    view2131690204.setOnClickListener(null);
    view2131690204 = null;
    view2131689839.setOnClickListener(null);
    view2131689839 = null;
    view2131689899.setOnClickListener(null);
    view2131689899 = null;
    view2131690208.setOnClickListener(null);
    view2131690208 = null;
  }
}
