/*
 * Shows a list of personal comments in a RecyclerView, one item_comment_list row per
 * CommentListBean.DataBean.PageBean. onCreateViewHolder inflates the row and the ViewHolder binds
 * its views with ButterKnife. onBindViewHolder then fills the avatar, masked username, content,
 * date, first reply and praise state for the item at that position. Three listeners set from
 * outside receive taps on the whole row, the praise label and the comment icon, each with the
 * bound position. Praise display depends on two item flags, hasPraise and selected; selected also
 * adds one to the shown count.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wx.goodview.GoodView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CommentListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 个人评论adapter
 */

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so the caller's later changes show after a notify
     * call.
     */
    private List<CommentListBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mPraiseClickListener;
    private OnItemClickListener mCommentClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private GoodView mGoodView;
    private int mPosition;
    // 点赞动画
    private Animation animation;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnPraiseClickListener(OnItemClickListener listener) {
        this.mPraiseClickListener = listener;
    }

    public void setOnCommentClickListener(OnItemClickListener listener) {
        this.mCommentClickListener = listener;
    }

    /**
     * Keeps the caller's list, creates the inflater once for all rows, and loads the praise
     * animation from R.anim.add_score_anim.
     */
    public CommentAdapter(Context context, List<CommentListBean.DataBean.PageBean> date) {
        this.mContext = context;
        this.mList = date;
        this.mLayoutInflater = LayoutInflater.from(context);
        mGoodView = new GoodView(mContext);
        // 加载动画
        animation = AnimationUtils.loadAnimation(mContext, R.anim.add_score_anim);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_comment_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The praise icon, colour, text and clickability are reset from hasPraise on every bind before
     * the selected override, so a reused holder does not keep the previous item's look. The avatar
     * URL is Constant.IMAGE_URL followed by the item's headimage path.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 加载评论者头像
        Glide.with(mContext).load(Constant.IMAGE_URL + mList.get(position).getHeadimage())
                .into(holder.civHeadPortrait);
        // 评论者电话
        holder.tvUserName.setText(PhoneUtils.hideNumber(mList.get(position).getUsername()));
        holder.tvContent.setText(mList.get(position).getContent());
        // 是否有二级评论
        if (mList.get(position).getCommentList() != null && mList.get(position).getCommentList().size() > 0) {
            holder.llCommentChild.setVisibility(View.VISIBLE);
            // The preview shows only the first reply: its masked username and a colon, then its
            // text. StringChangeColorUtils colours that username prefix with R.color.blue_bg
            // inside the full string.
            String firstCommentPhone = PhoneUtils.hideNumber(mList.get(position).getCommentList().get(0).getUsername()) + ":";
            String firstComment = firstCommentPhone + mList.get(position).getCommentList().get(0).getContent();
            StringChangeColorUtils instance = new StringChangeColorUtils(mContext, firstComment, firstCommentPhone, R.color.blue_bg).fillColor();
            holder.tvCommentChild.setText(instance.getResult());
            // The count link appears only for two or more replies; for example, 3 replies give
            // "共3条回复 >". With exactly one reply it is hidden.
            if (mList.get(position).getCommentList().size() > 1) {
                holder.tvCommentSize.setText("共" + mList.get(position).getCommentList().size() + "条回复 >");
                holder.tvCommentSize.setVisibility(View.VISIBLE);
            }else {
                holder.tvCommentSize.setVisibility(View.GONE);
            }
        }else {
            holder.llCommentChild.setVisibility(View.GONE);
        }
        Drawable nav_up;
        // 是否赞过
        if (mList.get(position).isHasPraise()) {
            nav_up = mContext.getResources().getDrawable(R.mipmap.news_supported);
        } else {
            nav_up = mContext.getResources().getDrawable(R.mipmap.news_support);
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set here to
        // its minimum width and height.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//必须设置图片大小，否则不显示
        holder.tvPraise.setCompoundDrawables(nav_up, null, null, null);
        holder.tvPraise.setCompoundDrawablePadding(10);
        holder.tvPraise.setTextColor(mList.get(position).isHasPraise() ? mContext.getResources().getColor(R.color.orange) : mContext.getResources().getColor(R.color.gray));
        holder.tvPraise.setText(StringUtils.toString(mList.get(position).getPraiseNum()));
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        // 是否赞过
        if (mList.get(position).isHasPraise()) {
            // An item already praised ignores further taps on the praise label.
            holder.tvPraise.setClickable(false);
        } else {
            holder.tvPraise.setClickable(true);
        }
        // selected overrides the hasPraise look: praised icon, orange text, count plus one
        // (praiseNum 4 shows 5), and no further taps.
        if (mList.get(position).isSelected()) {
            holder.tvPraise.setTextColor(mContext.getResources().getColor(R.color.orange));
            Drawable nav_up_selected = mContext.getResources().getDrawable(R.mipmap.news_supported);
            nav_up_selected.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//必须设置图片大小，否则不显示
            holder.tvPraise.setCompoundDrawables(nav_up_selected, null, null, null);
            holder.tvPraise.setCompoundDrawablePadding(10);
            holder.tvPraise.setText(StringUtils.toString(mList.get(position).getPraiseNum() + 1));
            holder.tvPraise.setClickable(false);
        }
        // New listeners are attached on each bind and capture this bind's position. The matching
        // setter must have been called before a tap, because each listener is invoked without a
        // null check.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

        holder.tvPraise.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPraiseClickListener.onItemClick(view, position);
            }
        });

        holder.ivComment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mCommentClickListener.onItemClick(view, position);
            }
        });
    }

    // 获取Item总数的方法
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head_portrait)
        CircleImageView civHeadPortrait;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_comment_child)
        TextView tvCommentChild;
        @BindView(R.id.ll_comment_child)
        LinearLayout llCommentChild;
        @BindView(R.id.tv_comment_size)
        TextView tvCommentSize;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.tv_add_one)
        TextView tvAddOne;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
