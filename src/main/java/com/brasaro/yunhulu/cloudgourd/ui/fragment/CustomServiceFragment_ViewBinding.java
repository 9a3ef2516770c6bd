/*
 * Links CustomServiceFragment's view fields to views in the inflated layout and releases them
 * again. The constructor looks up each of the 33 fields by resource id and casts it to the field's
 * type: RelativeLayout rows, TextView labels and counters, and ImageView icons. unbind nulls each
 * of those same fields, and after that the fragment must not use them. Each id must be present in
 * the layout, or binding throws at once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CustomServiceFragment_ViewBinding implements Unbinder {
  private CustomServiceFragment target;

  @UiThread
  public CustomServiceFragment_ViewBinding(CustomServiceFragment target, View source) {
    // The target is stored so that unbind can reach the same fragment later.
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class. The string
    // names the field for the error message.
    target.tvToChat = Utils.findRequiredViewAsType(source, R.id.tv_to_chat, "field 'tvToChat'", TextView.class);
    target.rlSystemMessage = Utils.findRequiredViewAsType(source, R.id.rl_system_message, "field 'rlSystemMessage'", RelativeLayout.class);
    // The customer-service row has only its RelativeLayout bound here, with no counter or icon
    // field.
    target.rlCustomerServiceMessage = Utils.findRequiredViewAsType(source, R.id.rl_customer_service_message, "field 'rlCustomerServiceMessage'", RelativeLayout.class);
    target.rlOrderSchedule = Utils.findRequiredViewAsType(source, R.id.rl_order_schedule, "field 'rlOrderSchedule'", RelativeLayout.class);
    target.tvOrderSchedule = Utils.findRequiredViewAsType(source, R.id.tv_order_schedule, "field 'tvOrderSchedule'", TextView.class);
    target.tvSystemMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_system_message_count, "field 'tvSystemMessageCount'", TextView.class);
    // The field tvSystemMessage takes the view with id tv_system_message_content, so the field
    // name and the id differ here.
    target.tvSystemMessage = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'tvSystemMessage'", TextView.class);
    // viewTitle is bound as a plain View with no type cast, so any view type with that id is
    // accepted.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    // The annual-fee group binds a counter, a content label and its row. Its icon is bound further
    // down as ivAnnualTurn.
    target.tvAnnualFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_count, "field 'tvAnnualFeeCount'", TextView.class);
    target.tvAnnualfeeContent = Utils.findRequiredViewAsType(source, R.id.tv_annualfee_content, "field 'tvAnnualfeeContent'", TextView.class);
    target.rlAnnualfeeMessage = Utils.findRequiredViewAsType(source, R.id.rl_annualfee_message, "field 'rlAnnualfeeMessage'", RelativeLayout.class);
    // The red-package group follows the same pattern of counter, content and row, with
    // ivRedPackageTurn bound later.
    target.tvRedPackageCount = Utils.findRequiredViewAsType(source, R.id.tv_red_package_count, "field 'tvRedPackageCount'", TextView.class);
    target.tvRedPackageContent = Utils.findRequiredViewAsType(source, R.id.tv_red_package_content, "field 'tvRedPackageContent'", TextView.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
    // The manage, competitor and field groups bind only a counter and a row each. Their icons are
    // bound below.
    target.tvManageCount = Utils.findRequiredViewAsType(source, R.id.tv_manage_count, "field 'tvManageCount'", TextView.class);
    target.rlManageMessage = Utils.findRequiredViewAsType(source, R.id.rl_manage_message, "field 'rlManageMessage'", RelativeLayout.class);
    target.tvCompetitorCount = Utils.findRequiredViewAsType(source, R.id.tv_competitor_count, "field 'tvCompetitorCount'", TextView.class);
    target.rlCompetitorMessage = Utils.findRequiredViewAsType(source, R.id.rl_competitor_message, "field 'rlCompetitorMessage'", RelativeLayout.class);
    target.tvFieldCount = Utils.findRequiredViewAsType(source, R.id.tv_field_count, "field 'tvFieldCount'", TextView.class);
    target.rlFieldMessage = Utils.findRequiredViewAsType(source, R.id.rl_field_message, "field 'rlFieldMessage'", RelativeLayout.class);
    // The customer-order-schedule group has a label and a row here, with ivCustomerOrderTurn and
    // tvCustomerOrderCount bound further down.
    target.tvCustomerOrderSchedule = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_schedule, "field 'tvCustomerOrderSchedule'", TextView.class);
    target.rlCustomerOrderSchedule = Utils.findRequiredViewAsType(source, R.id.rl_customer_order_schedule, "field 'rlCustomerOrderSchedule'", RelativeLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    // The eight ImageView fields are bound together, one for each row group above.
    target.ivManageTurn = Utils.findRequiredViewAsType(source, R.id.iv_manage_turn, "field 'ivManageTurn'", ImageView.class);
    target.ivCompetitorTurn = Utils.findRequiredViewAsType(source, R.id.iv_competitor_turn, "field 'ivCompetitorTurn'", ImageView.class);
    target.ivFieldTurn = Utils.findRequiredViewAsType(source, R.id.iv_field_turn, "field 'ivFieldTurn'", ImageView.class);
    target.ivSystemTurn = Utils.findRequiredViewAsType(source, R.id.iv_system_turn, "field 'ivSystemTurn'", ImageView.class);
    target.ivOrderTurn = Utils.findRequiredViewAsType(source, R.id.iv_order_turn, "field 'ivOrderTurn'", ImageView.class);
    target.ivAnnualTurn = Utils.findRequiredViewAsType(source, R.id.iv_annual_turn, "field 'ivAnnualTurn'", ImageView.class);
    target.ivCustomerOrderTurn = Utils.findRequiredViewAsType(source, R.id.iv_customer_order_turn, "field 'ivCustomerOrderTurn'", ImageView.class);
    target.ivRedPackageTurn = Utils.findRequiredViewAsType(source, R.id.iv_red_package_turn, "field 'ivRedPackageTurn'", ImageView.class);
    // Two order counters finish the bindings. They are separate from the schedule labels
    // tvOrderSchedule and tvCustomerOrderSchedule.
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_count, "field 'tvCustomerOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields can still be
    // cleared after this.binding is dropped.
    CustomServiceFragment target = this.target;
    // A second unbind call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the fragment holds
    // no view references once its view is gone.
    target.tvToChat = null;
    target.rlSystemMessage = null;
    target.rlCustomerServiceMessage = null;
    target.rlOrderSchedule = null;
    target.tvOrderSchedule = null;
    target.tvSystemMessageCount = null;
    target.tvSystemMessage = null;
    target.viewTitle = null;
    target.tvAnnualFeeCount = null;
    target.tvAnnualfeeContent = null;
    target.rlAnnualfeeMessage = null;
    target.tvRedPackageCount = null;
    target.tvRedPackageContent = null;
    target.rlRedPackage = null;
    target.tvManageCount = null;
    target.rlManageMessage = null;
    target.tvCompetitorCount = null;
    target.rlCompetitorMessage = null;
    target.tvFieldCount = null;
    target.rlFieldMessage = null;
    target.tvCustomerOrderSchedule = null;
    target.rlCustomerOrderSchedule = null;
    target.tvSetting = null;
    target.ivManageTurn = null;
    target.ivCompetitorTurn = null;
    target.ivFieldTurn = null;
    target.ivSystemTurn = null;
    target.ivOrderTurn = null;
    target.ivAnnualTurn = null;
    target.ivCustomerOrderTurn = null;
    target.ivRedPackageTurn = null;
    target.tvOrderCount = null;
    target.tvCustomerOrderCount = null;
  }
}
