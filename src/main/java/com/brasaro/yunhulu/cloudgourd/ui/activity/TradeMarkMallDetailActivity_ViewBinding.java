/*
 * Binds the views of TradeMarkMallDetailActivity's layout into that activity's package-visible
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the lookup root, so the activity's content view must already be set. The two-argument
 * constructor does the lookups, and unbind() nulls exactly the same eleven fields.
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

public class TradeMarkMallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(). It is null afterwards, which is how a second
   * unbind() is detected.
   */
  private TradeMarkMallDetailActivity target;

  @UiThread
  public TradeMarkMallDetailActivity_ViewBinding(TradeMarkMallDetailActivity target) {
    // Searches the whole window hierarchy, so calling this before setContentView leaves every id
    // unresolved and the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkMallDetailActivity_ViewBinding(TradeMarkMallDetailActivity target, View source) {
    // Stored first so unbind() can reach the activity later. Every lookup below is required: a
    // missing id, or a view of another class, stops the constructor with an exception that names
    // the field.
    this.target = target;

    target.tvTradeMarkNameValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name_value, "field 'tvTradeMarkNameValue'", TextView.class);
    target.tvRegisterValue = Utils.findRequiredViewAsType(source, R.id.tv_register_value, "field 'tvRegisterValue'", TextView.class);
    target.tvApprovedProductValue = Utils.findRequiredViewAsType(source, R.id.tv_approved_product_value, "field 'tvApprovedProductValue'", TextView.class);
    target.tvRightStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_right_status_value, "field 'tvRightStatusValue'", TextView.class);
    target.tvAssignmentFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_assignment_fee_value, "field 'tvAssignmentFeeValue'", TextView.class);
    target.tvExpirationDateValue = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_value, "field 'tvExpirationDateValue'", TextView.class);
    target.tvOtherTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_type_value, "field 'tvOtherTypeValue'", TextView.class);
    // The only non-TextView binding here, so the layout element with this id must be a
    // RecyclerView or a subclass of it.
    target.rvTmPicture = Utils.findRequiredViewAsType(source, R.id.rv_tm_picture, "field 'rvTmPicture'", RecyclerView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvIdea = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'tvIdea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    TradeMarkMallDetailActivity target = this.target;
    // A repeated call finds the field already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeMarkNameValue = null;
    target.tvRegisterValue = null;
    target.tvApprovedProductValue = null;
    target.tvRightStatusValue = null;
    target.tvAssignmentFeeValue = null;
    target.tvExpirationDateValue = null;
    target.tvOtherTypeValue = null;
    target.rvTmPicture = null;
    target.tvCustomService = null;
    target.tvBuy = null;
    target.tvIdea = null;
  }
}
