/*
 * Looks up each profile row view by id and assigns it to the matching field of MineInfoActivity;
 * unbind later clears those fields. The single-argument constructor searches the window's decor
 * view, so the content view must already be set when it runs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private MineInfoActivity target;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Uses the whole window as the search root, so an id anywhere in the set content view is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type, and the quoted
    // field description names the field in the error. A layout change therefore fails at bind time
    // rather than as a later null.
    target.civHeadImage = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civHeadImage'", CircleImageView.class);
    target.rlHeadImage = Utils.findRequiredViewAsType(source, R.id.rl_head_image, "field 'rlHeadImage'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.rlNickName = Utils.findRequiredViewAsType(source, R.id.rl_nick_name, "field 'rlNickName'", RelativeLayout.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    target.rlBindingPhone = Utils.findRequiredViewAsType(source, R.id.rl_binding_phone, "field 'rlBindingPhone'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use after this point
    // sees null.
    target.civHeadImage = null;
    target.rlHeadImage = null;
    target.tvNickName = null;
    target.rlNickName = null;
    target.tvBindingPhone = null;
    target.rlBindingPhone = null;
    target.tvEmail = null;
    target.rlEmail = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvInvoiceInfo = null;
  }
}
