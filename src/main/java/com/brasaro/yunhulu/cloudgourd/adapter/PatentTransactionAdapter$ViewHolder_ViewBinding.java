/*
 * Finds the six TextViews of a transaction row by id, stores them in the given holder, and
 * unbind() releases them. unbind() may run once only: it clears the stored holder before nulling
 * the fields, so a repeat call throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PatentTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatentTransactionAdapter.ViewHolder target;

  @UiThread
  public PatentTransactionAdapter$ViewHolder_ViewBinding(PatentTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view there that is not a TextView, makes this throw during construction
    // with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentTransactionAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvPatentType = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
  }
}
