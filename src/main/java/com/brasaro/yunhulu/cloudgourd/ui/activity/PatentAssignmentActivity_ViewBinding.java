/*
 * Connects PatentAssignmentActivity's view fields to the views with matching ids under a root
 * view, and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails at bind time when a required view is missing or has another type, and names the
 * field in its message. The activity depends on all these fields being set before initView and
 * initScroll run.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentAssignmentActivity_ViewBinding implements Unbinder {
  private PatentAssignmentActivity target;

  @UiThread
  public PatentAssignmentActivity_ViewBinding(PatentAssignmentActivity target) {
    // Uses the window's decor view as the root, so ids are resolved across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentAssignmentActivity_ViewBinding(PatentAssignmentActivity target, View source) {
    this.target = target;

    // Assigns directly into package-visible fields of the activity, which is why those fields are
    // not private.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentAssignmentActivity target = this.target;
    // A second unbind throws instead of clearing again. Setting target to null first marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any of its code that touches them
    // afterwards sees null references.
    target.ivBack = null;
    target.ctlTabLayout = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyOrder = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvTitle = null;
    target.scvScrollView = null;
  }
}
