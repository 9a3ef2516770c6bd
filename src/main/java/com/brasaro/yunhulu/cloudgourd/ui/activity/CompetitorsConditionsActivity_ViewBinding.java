/*
 * Connects CompetitorsConditionsActivity's view fields to the views in its layout and releases
 * them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument one takes any root view, looks up each id and stores the view cast to the field's
 * type. The quoted field name is used in the error message when a view is missing or has the wrong
 * type. unbind clears those fields and this binding's reference to the activity, so it can succeed
 * only once.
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

public class CompetitorsConditionsActivity_ViewBinding implements Unbinder {
  private CompetitorsConditionsActivity target;

  @UiThread
  public CompetitorsConditionsActivity_ViewBinding(CompetitorsConditionsActivity target) {
    // The decor view covers the whole window, so any view in the content layout is found; this
    // must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitorsConditionsActivity_ViewBinding(CompetitorsConditionsActivity target,
      View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // Every listed id is required, so dropping one from the layout fails at bind time rather than
    // leaving a null field to crash later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConditionsName = Utils.findRequiredViewAsType(source, R.id.tv_conditions_name, "field 'tvConditionsName'", TextView.class);
    target.etConditionsName = Utils.findRequiredViewAsType(source, R.id.et_conditions_name, "field 'etConditionsName'", EditText.class);
    target.tvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.etApplicant = Utils.findRequiredViewAsType(source, R.id.et_applicant, "field 'etApplicant'", EditText.class);
    target.tvAgentCompamy = Utils.findRequiredViewAsType(source, R.id.tv_agent_compamy, "field 'tvAgentCompamy'", TextView.class);
    target.etAgentCompany = Utils.findRequiredViewAsType(source, R.id.et_agent_company, "field 'etAgentCompany'", EditText.class);
    target.tvPatentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_patent_type_value, "field 'tvPatentTypeValue'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.etPatentField = Utils.findRequiredViewAsType(source, R.id.et_patent_field, "field 'etPatentField'", EditText.class);
    target.etInventor = Utils.findRequiredViewAsType(source, R.id.et_inventor, "field 'etInventor'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorsConditionsActivity target = this.target;
    // A second unbind finds the target already null and throws, so a double release is reported as
    // an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null and must not be used by later callbacks.
    target.tvTitle = null;
    target.tvConditionsName = null;
    target.etConditionsName = null;
    target.tvApplicant = null;
    target.etApplicant = null;
    target.tvAgentCompamy = null;
    target.etAgentCompany = null;
    target.tvPatentTypeValue = null;
    target.ivType = null;
    target.etPatentField = null;
    target.etInventor = null;
    target.etAddress = null;
    target.tvSubmit = null;
    target.tvInventor = null;
  }
}
