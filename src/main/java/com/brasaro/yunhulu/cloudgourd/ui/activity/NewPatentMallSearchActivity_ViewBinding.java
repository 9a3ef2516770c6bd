/*
 * Connects NewPatentMallSearchActivity's view fields to views in its layout and releases them on
 * unbind; the fields include a DrawerLayout, an IRecyclerView and custom choice and text-edit
 * widgets. Construction looks up every view by id under one root and assigns it straight to the
 * activity's fields, while unbind nulls them and may run only once.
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundBlueSquareText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.business.widget.editTextView.TextEditTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewPatentMallSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state marks a binding that is already
   * cleared.
   */
  private NewPatentMallSearchActivity target;

  @UiThread
  public NewPatentMallSearchActivity_ViewBinding(NewPatentMallSearchActivity target) {
    // Defaults the root to the decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatentMallSearchActivity_ViewBinding(NewPatentMallSearchActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name
    // in the message, so layout and field types must match; for example, et_start_price must be a
    // TextEditTextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.irvMall = Utils.findRequiredViewAsType(source, R.id.irv_mall, "field 'irvMall'", IRecyclerView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_drawer_layout, "field 'dlDrawerLayout'", DrawerLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvPatentClassify = Utils.findRequiredViewAsType(source, R.id.rv_patent_classify, "field 'rvPatentClassify'", RecyclerView.class);
    target.rvPatentGroup = Utils.findRequiredViewAsType(source, R.id.rv_patent_group, "field 'rvPatentGroup'", RecyclerView.class);
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", TextEditTextView.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", TextEditTextView.class);
    target.cbtDiscussPersonally = Utils.findRequiredViewAsType(source, R.id.cbt_discuss_personally, "field 'cbtDiscussPersonally'", ChoiceBackgroundBlueSquareText.class);
    target.ctAuthorization = Utils.findRequiredViewAsType(source, R.id.ct_authorization, "field 'ctAuthorization'", ChoiceText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlLayoutRight = Utils.findRequiredViewAsType(source, R.id.rl_layout_right, "field 'rlLayoutRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentMallSearchActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops holding the activity while its fields are reset next.
    this.target = null;

    // Every field set in the constructor is reset here, so a new binding has to be added in both
    // places.
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearchQuantity = null;
    target.irvMall = null;
    target.tvFilter = null;
    target.dlDrawerLayout = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.rvPatentClassify = null;
    target.rvPatentGroup = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.cbtDiscussPersonally = null;
    target.ctAuthorization = null;
    target.ivSearch = null;
    target.rlLayoutRight = null;
  }
}
