/*
 * Connects an EncyclopediasAdapter.ViewHolder to the six child views of one article row, including
 * the image view, and clears them again in unbind. Lookups are by resource id with a type check.
 * unbind is allowed only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class EncyclopediasAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind to mark that the bindings are cleared.
   */
  private EncyclopediasAdapter.ViewHolder target;

  @UiThread
  public EncyclopediasAdapter$ViewHolder_ViewBinding(EncyclopediasAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class. The quoted
    // field name labels that error.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediasAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to this row's views.
    target.rlLayout = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.sdvPicture = null;
    target.tvView = null;
    target.tvPraise = null;
  }
}
