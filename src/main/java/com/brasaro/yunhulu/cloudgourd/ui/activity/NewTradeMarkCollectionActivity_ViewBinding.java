/*
 * Binds the activity's annotated view fields to views looked up by id, and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument form accepts any
 * root view, stores the target and assigns each field. Each lookup goes through
 * findRequiredViewAsType, and the field description passed with it identifies the field when a
 * view is missing or has the wrong type. unbind can run only once: it drops the target reference,
 * then nulls every bound field.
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
import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private NewTradeMarkCollectionActivity target;

  @UiThread
  public NewTradeMarkCollectionActivity_ViewBinding(NewTradeMarkCollectionActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTradeMarkCollectionActivity_ViewBinding(NewTradeMarkCollectionActivity target,
      View source) {
    this.target = target;

    // Each lookup is keyed by id and cast to the declared field type; the string names the field
    // for the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.irvCollection = Utils.findRequiredViewAsType(source, R.id.irv_collection, "field 'irvCollection'", IRecyclerView.class);
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.rlSelectedAll = Utils.findRequiredViewAsType(source, R.id.rl_selected_all, "field 'rlSelectedAll'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTradeMarkCollectionActivity target = this.target;
    // A second call throws instead of doing nothing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the activity.
    target.ivBack = null;
    target.rlMessage = null;
    target.irvCollection = null;
    target.cbChoice = null;
    target.rlSelectedAll = null;
    target.tvDelete = null;
    target.llEditor = null;
    target.tvManage = null;
    target.tvMessageCount = null;
    target.ivSearch = null;
  }
}
