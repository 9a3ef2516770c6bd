/*
 * Wires six views of the encyclopedia detail screen into its activity: two back controls, the
 * share and approval icons, the back bar and the entry list. The constructor looks up each
 * required id in a root view and casts it to the expected class. unbind() nulls the same fields
 * and may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class EncyclopediasDetailActivity_ViewBinding implements Unbinder {
  private EncyclopediasDetailActivity target;

  @UiThread
  public EncyclopediasDetailActivity_ViewBinding(EncyclopediasDetailActivity target) {
    // The decor view covers the whole window, so ids found in the activity's content layout are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediasDetailActivity_ViewBinding(EncyclopediasDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type. As a result, the
    // activity never sees a half-bound state.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.irvEncyclopedias = Utils.findRequiredViewAsType(source, R.id.irv_encyclopedias, "field 'irvEncyclopedias'", IRecyclerView.class);
    target.ivPictureBack = Utils.findRequiredViewAsType(source, R.id.iv_picture_back, "field 'ivPictureBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivApproval = Utils.findRequiredViewAsType(source, R.id.iv_approval, "field 'ivApproval'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediasDetailActivity target = this.target;
    // Calling unbind() again after it has already cleared the bindings throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before clearing its fields.
    this.target = null;

    target.ivBack = null;
    target.irvEncyclopedias = null;
    target.ivPictureBack = null;
    target.rlBack = null;
    target.ivShare = null;
    target.ivApproval = null;
  }
}
