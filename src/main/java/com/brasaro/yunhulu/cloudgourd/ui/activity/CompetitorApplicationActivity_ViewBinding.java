/*
 * ButterKnife binding for CompetitorApplicationActivity, which the bind call in its onCreate
 * relies on. The constructor looks up each view by id under the source view and stores it in the
 * activity's matching package-visible field; unbind later clears all of them. The set of fields
 * and ids here must stay in step with the activity's BindView annotations and its layout.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class CompetitorApplicationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private CompetitorApplicationActivity target;

  @UiThread
  public CompetitorApplicationActivity_ViewBinding(CompetitorApplicationActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitorApplicationActivity_ViewBinding(CompetitorApplicationActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted field name
    // appears in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorApplicationActivity target = this.target;
    // unbind may run only once, since a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null so the activity no longer holds the
    // views.
    target.ivBack = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.rlStatus = null;
    target.tvType = null;
    target.ivType = null;
    target.rlType = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.irvList = null;
    target.tvNew = null;
    target.tvTotal = null;
    target.llSize = null;
  }
}
