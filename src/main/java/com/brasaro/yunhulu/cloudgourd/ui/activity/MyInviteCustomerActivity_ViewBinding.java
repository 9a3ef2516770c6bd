/*
 * Binds the five views that MyInviteCustomerActivity declares with @BindView. Each view is looked
 * up by id under the given root, and binding fails if an id is absent or its view has the wrong
 * type. The one-argument constructor uses the activity's window decor view as the root. unbind
 * nulls the fields and may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MyInviteCustomerActivity_ViewBinding implements Unbinder {
  private MyInviteCustomerActivity target;

  @UiThread
  public MyInviteCustomerActivity_ViewBinding(MyInviteCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteCustomerActivity_ViewBinding(MyInviteCustomerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInviteCustomer = Utils.findRequiredViewAsType(source, R.id.iv_invite_customer, "field 'ivInviteCustomer'", ImageView.class);
    target.llNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_null_layout, "field 'llNullLayout'", LinearLayout.class);
    target.rlInviteCustomer = Utils.findRequiredViewAsType(source, R.id.rl_invite_customer, "field 'rlInviteCustomer'", RelativeLayout.class);
    target.rvInviteCustomer = Utils.findRequiredViewAsType(source, R.id.rv_invite_customer, "field 'rvInviteCustomer'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCustomerActivity target = this.target;
    // target also serves as the bound flag. It is nulled below, so a repeated call reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivInviteCustomer = null;
    target.llNullLayout = null;
    target.rlInviteCustomer = null;
    target.rvInviteCustomer = null;
  }
}
