/*
 * Wires the fragment's annotated fields to views. The constructor looks up each id in the inflated
 * view, checks its type and assigns it to the target, and unbind drops every reference so the
 * views can be released. Binding is one-shot: after unbind the target is null, and a second unbind
 * throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceItemLayout;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class ReductionListFragment_ViewBinding implements Unbinder {
  private ReductionListFragment target;

  @UiThread
  public ReductionListFragment_ViewBinding(ReductionListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all five views.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.ctlInventionPatent = Utils.findRequiredViewAsType(source, R.id.ctl_invention_patent, "field 'ctlInventionPatent'", ChoiceTextLayout.class);
    target.cilInventionPatent = Utils.findRequiredViewAsType(source, R.id.cil_invention_patent, "field 'cilInventionPatent'", ChoiceItemLayout.class);
    target.ctlAppearance = Utils.findRequiredViewAsType(source, R.id.ctl_appearance, "field 'ctlAppearance'", ChoiceTextLayout.class);
    target.cilAppearance = Utils.findRequiredViewAsType(source, R.id.cil_appearance, "field 'cilAppearance'", ChoiceItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReductionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails the check above.
    this.target = null;

    target.ivPicture = null;
    target.ctlInventionPatent = null;
    target.cilInventionPatent = null;
    target.ctlAppearance = null;
    target.cilAppearance = null;
  }
}
