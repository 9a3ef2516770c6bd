/*
 * Finds each @BindView field of PatentMallDetailActivity in a view tree and assigns it, and clears
 * those fields again on unbind. The constructor does all the lookups, and unbind undoes them
 * exactly once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentMallDetailActivity_ViewBinding implements Unbinder {
  private PatentMallDetailActivity target;

  @UiThread
  public PatentMallDetailActivity_ViewBinding(PatentMallDetailActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentMallDetailActivity_ViewBinding(PatentMallDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.rvPatentPicture = Utils.findRequiredViewAsType(source, R.id.rv_patent_picture, "field 'rvPatentPicture'", RecyclerView.class);
    target.tvAssignmentFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_assignment_fee_value, "field 'tvAssignmentFeeValue'", TextView.class);
    target.tvRightStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_right_status_value, "field 'tvRightStatusValue'", TextView.class);
    target.tvHighTechClassifyValue = Utils.findRequiredViewAsType(source, R.id.tv_high_tech_classify_value, "field 'tvHighTechClassifyValue'", TextView.class);
    target.tvKeyWordsValue = Utils.findRequiredViewAsType(source, R.id.tv_key_words_value, "field 'tvKeyWordsValue'", TextView.class);
    target.tvTechnologyMaturityValue = Utils.findRequiredViewAsType(source, R.id.tv_technology_maturity_value, "field 'tvTechnologyMaturityValue'", TextView.class);
    target.tvAssessmentPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_assessment_price_value, "field 'tvAssessmentPriceValue'", TextView.class);
    target.tvPatentPortfolioValue = Utils.findRequiredViewAsType(source, R.id.tv_patent_portfolio_value, "field 'tvPatentPortfolioValue'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentMallDetailActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails right away instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so this binder no longer
    // holds the activity.
    this.target = null;

    // After unbind, every bound field reads null, so code that runs later, such as a network
    // callback touching tvBuy, sees null.
    target.tvBuy = null;
    target.rvPatentPicture = null;
    target.tvAssignmentFeeValue = null;
    target.tvRightStatusValue = null;
    target.tvHighTechClassifyValue = null;
    target.tvKeyWordsValue = null;
    target.tvTechnologyMaturityValue = null;
    target.tvAssessmentPriceValue = null;
    target.tvPatentPortfolioValue = null;
    target.tvSummary = null;
    target.tvCustomService = null;
  }
}
