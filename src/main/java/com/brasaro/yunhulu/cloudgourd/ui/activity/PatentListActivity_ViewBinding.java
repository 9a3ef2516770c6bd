/*
 * Fills PatentListActivity's view fields from its layout and releases them again. Lookups run
 * under the window's decor view unless a root is passed, and every lookup is required. unbind()
 * clears the same fields and may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind(), and that null is what rejects a second
   * call.
   */
  private PatentListActivity target;

  @UiThread
  public PatentListActivity_ViewBinding(PatentListActivity target) {
    // Uses the decor view, so setContentView must already have run for these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentListActivity_ViewBinding(PatentListActivity target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped view throws and leaves the later
    // fields unset.
    target.mCbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'mCbChoice'", CheckBox.class);
    target.mRlSelectedAll = Utils.findRequiredViewAsType(source, R.id.rl_selected_all, "field 'mRlSelectedAll'", RelativeLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mLlEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'mLlEditor'", LinearLayout.class);
    // mTvType and mTvStatus must be ChoiceTypeText views in the layout, not plain TextViews, or the
    // type check throws.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", ChoiceTypeText.class);
    target.mRlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", ChoiceTypeText.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    // The list must be declared as an IRecyclerView or a subclass of it, or the type check throws.
    target.mIrvPatent = Utils.findRequiredViewAsType(source, R.id.irv_patent, "field 'mIrvPatent'", IRecyclerView.class);
    target.mRlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'mRlNullLayout'", RelativeLayout.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mIvClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'mIvClass'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'mTvSearchQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentListActivity target = this.target;
    // Calling unbind twice throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fifteen fields the constructor set.
    target.mCbChoice = null;
    target.mRlSelectedAll = null;
    target.mTvDelete = null;
    target.mLlEditor = null;
    target.mTvType = null;
    target.mRlType = null;
    target.mTvStatus = null;
    target.mRlStatus = null;
    target.mIrvPatent = null;
    target.mRlNullLayout = null;
    target.mTvEdit = null;
    target.mIvClass = null;
    target.mTvSearch = null;
    target.mEtSearch = null;
    target.mTvSearchQuantity = null;
  }
}
