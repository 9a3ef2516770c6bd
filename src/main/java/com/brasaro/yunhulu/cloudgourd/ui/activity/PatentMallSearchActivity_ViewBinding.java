/*
 * Finds the fifteen @BindView fields of PatentMallSearchActivity in a view tree, including the
 * search bar, the IRecyclerView list, the DrawerLayout and the filter panel with its three
 * ChoiceBackgroundSquare1Text views and two RecyclerViews, and clears them on unbind. It works
 * like every other ButterKnife binder: all lookups happen in the constructor, and unbind may run
 * only once.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquare1Text;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentMallSearchActivity_ViewBinding implements Unbinder {
  private PatentMallSearchActivity target;

  @UiThread
  public PatentMallSearchActivity_ViewBinding(PatentMallSearchActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentMallSearchActivity_ViewBinding(PatentMallSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the layout or the view has another
    // class, rather than leaving a field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_mall, "field 'irvMall'", IRecyclerView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // The drawer and the filter views that follow must all be in the same layout inflated by the
    // activity, because one root is searched for all of them.
    target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
    // cbt1, cbt2 and cbt3 are bound by id only; their cast type must match the widget class in the
    // layout.
    target.cbt1 = Utils.findRequiredViewAsType(source, R.id.cbt_1, "field 'cbt1'", ChoiceBackgroundSquare1Text.class);
    target.cbt2 = Utils.findRequiredViewAsType(source, R.id.cbt_2, "field 'cbt2'", ChoiceBackgroundSquare1Text.class);
    target.cbt3 = Utils.findRequiredViewAsType(source, R.id.cbt_3, "field 'cbt3'", ChoiceBackgroundSquare1Text.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvPatentClassify = Utils.findRequiredViewAsType(source, R.id.rv_patent_classify, "field 'rvPatentClassify'", RecyclerView.class);
    target.rvPatentGroup = Utils.findRequiredViewAsType(source, R.id.rv_patent_group, "field 'rvPatentGroup'", RecyclerView.class);
    target.rlLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_layout_right, "field 'rlLayoutRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentMallSearchActivity target = this.target;
    // A null target means unbind already ran; calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released along with the activity, and any later use of
    // these fields sees null.
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvSearchQuantity = null;
    target.irvMall = null;
    target.ivFilter = null;
    target.dlDrawerLayout = null;
    target.cbt1 = null;
    target.cbt2 = null;
    target.cbt3 = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.rvPatentClassify = null;
    target.rvPatentGroup = null;
    target.rlLayoutRight = null;
  }
}
