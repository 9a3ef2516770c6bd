/*
 * Connects PatentDemandActivity's four annotated view fields to the views in its layout, and
 * clears them again later. The one-argument constructor searches the activity's decor view. unbind
 * sets every field to null and may be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentDemandActivity_ViewBinding implements Unbinder {
  private PatentDemandActivity target;

  @UiThread
  public PatentDemandActivity_ViewBinding(PatentDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentDemandActivity_ViewBinding(PatentDemandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all four views.
    target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatentDemandActivity target = this.target;
    // Clearing target first makes any second call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irvDemand = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.ivSearch = null;
  }
}
