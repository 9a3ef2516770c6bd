/*
 * Fills the annual-fee row holder's view fields from an inflated row, and later clears them.
 * ButterKnife.bind in the holder's constructor creates this object. The constructor looks up each
 * id under the source view and casts it to the field's type. unbind nulls the same fields and
 * drops the holder reference, so binding runs once and unbinding runs once, in that order.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private AnnualFeeRecordAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeRecordAdapter$ViewHolder_ViewBinding(AnnualFeeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type, so the layout and the field types must stay in step.
    target.tvServicePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_service_price_value, "field 'tvServicePriceValue'", TextView.class);
    target.tvPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayTypeValue'", TextView.class);
    target.tvOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_other_value, "field 'tvOtherValue'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently succeeding, because the first call has already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServicePriceValue = null;
    target.tvPayTypeValue = null;
    target.tvOtherValue = null;
    target.tvOrderNumber = null;
    target.tvPrice = null;
    target.tvServicePrice = null;
    target.tvDate = null;
    target.tvPayType = null;
    target.ivSelect = null;
    target.rlLayout = null;
  }
}
