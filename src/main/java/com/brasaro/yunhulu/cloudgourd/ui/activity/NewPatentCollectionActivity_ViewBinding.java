/*
 * Fills the activity's view fields by id from a root view and clears them again in unbind. The
 * activity-only constructor uses the window's decor view as the root, so any view in the window
 * can be found. Each lookup needs a view with that id and type; the field name in the message says
 * which lookup failed. unbind may run once: it drops its reference to the activity first, then
 * nulls each field, and a second call throws because the reference is already null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewPatentCollectionActivity_ViewBinding implements Unbinder {
  private NewPatentCollectionActivity target;

  @UiThread
  public NewPatentCollectionActivity_ViewBinding(NewPatentCollectionActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPatentCollectionActivity_ViewBinding(NewPatentCollectionActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent or the view has a
    // different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.irvCollection = Utils.findRequiredViewAsType(source, R.id.irv_collection, "field 'irvCollection'", IRecyclerView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.rlSelectedAll = Utils.findRequiredViewAsType(source, R.id.rl_selected_all, "field 'rlSelectedAll'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPatentCollectionActivity target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this object no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.rlMessage = null;
    target.irvCollection = null;
    target.cbChoice = null;
    target.rlSelectedAll = null;
    target.tvDelete = null;
    target.llEditor = null;
    target.tvManage = null;
    target.tvMessageCount = null;
    target.ctlTabLayout = null;
    target.ivSearch = null;
  }
}
