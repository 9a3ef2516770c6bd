/*
 * Generated binding that looks up each @BindView field of PatentFieldConditionsActivity by id
 * under a root view and assigns it, then clears those fields again on unbind;
 * ButterKnife.bind(this) in the activity creates it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentFieldConditionsActivity_ViewBinding implements Unbinder {
  private PatentFieldConditionsActivity target;

  @UiThread
  public PatentFieldConditionsActivity_ViewBinding(PatentFieldConditionsActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the content set by
    // setContentView before binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentFieldConditionsActivity_ViewBinding(PatentFieldConditionsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConditionsName = Utils.findRequiredViewAsType(source, R.id.tv_conditions_name, "field 'tvConditionsName'", TextView.class);
    target.etConditionsName = Utils.findRequiredViewAsType(source, R.id.et_conditions_name, "field 'etConditionsName'", EditText.class);
    target.tvPatentField = Utils.findRequiredViewAsType(source, R.id.tv_patent_field, "field 'tvPatentField'", TextView.class);
    target.etPatentField = Utils.findRequiredViewAsType(source, R.id.et_patent_field, "field 'etPatentField'", EditText.class);
    target.tvPatentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_patent_type_value, "field 'tvPatentTypeValue'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentFieldConditionsActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the activity while its fields
    // are cleared.
    this.target = null;

    target.tvTitle = null;
    target.tvConditionsName = null;
    target.etConditionsName = null;
    target.tvPatentField = null;
    target.etPatentField = null;
    target.tvPatentTypeValue = null;
    target.ivType = null;
    target.tvSubmit = null;
  }
}
