/*
 * Fills the view fields of CommentAdapter.ViewHolder from an inflated row and clears them again
 * later. The constructor looks up each of the eleven views by its resource id inside the source
 * view and casts it to the field's type. unbind hands back the holder and nulls every field, so
 * binding must come before unbinding, and each happens only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row layout or names a view of
    // another type. The quoted field name is used in that error message.
    target.civHeadPortrait = Utils.findRequiredViewAsType(source, R.id.civ_head_portrait, "field 'civHeadPortrait'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCommentChild = Utils.findRequiredViewAsType(source, R.id.tv_comment_child, "field 'tvCommentChild'", TextView.class);
    target.llCommentChild = Utils.findRequiredViewAsType(source, R.id.ll_comment_child, "field 'llCommentChild'", LinearLayout.class);
    target.tvCommentSize = Utils.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'tvCommentSize'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvAddOne = Utils.findRequiredViewAsType(source, R.id.tv_add_one, "field 'tvAddOne'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the holder is released even though its own fields
    // are nulled afterwards.
    this.target = null;

    target.civHeadPortrait = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.tvCommentChild = null;
    target.llCommentChild = null;
    target.tvCommentSize = null;
    target.tvPraise = null;
    target.tvAddOne = null;
    target.ivComment = null;
    target.tvDate = null;
    target.rlLayout = null;
  }
}
