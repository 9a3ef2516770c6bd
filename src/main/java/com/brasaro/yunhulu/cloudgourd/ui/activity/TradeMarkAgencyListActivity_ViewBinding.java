/*
 * Fills the list screen's view fields: each bound id is looked up under a root view and its cast
 * result is stored on the activity. unbind clears the fields again and can be called only once.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkAgencyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value tells unbind that clearing already
   * happened.
   */
  private TradeMarkAgencyListActivity target;

  @UiThread
  public TradeMarkAgencyListActivity_ViewBinding(TradeMarkAgencyListActivity target) {
    // The window's decor view is searched when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkAgencyListActivity_ViewBinding(TradeMarkAgencyListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so all six ids must exist in the list layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    target.irvTradeMarkAgency = Utils.findRequiredViewAsType(source, R.id.irv_trade_mark_agency, "field 'irvTradeMarkAgency'", IRecyclerView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkAgencyListActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer points at its views after unbinding.
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvSearchQuantity = null;
    target.irvTradeMarkAgency = null;
    target.tvSearchType = null;
  }
}
