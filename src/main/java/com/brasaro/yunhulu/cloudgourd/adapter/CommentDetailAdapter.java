/*
 * Shows the replies to one comment, one item_comment_child row per
 * CommentListBean.DataBean.PageBean. Binding fills the avatar, masked username, content, date and
 * praise state as CommentAdapter does, but without a reply preview. The only tap it reports is on
 * the praise label, passed to the single item listener with the bound position. Praise display
 * comes from hasPraise, overridden by selected, which also adds one to the shown count.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CommentListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 个人评论二级adapter
 */

public class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.ViewHolder> {
    private List<CommentListBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Keeps the caller's list without copying it and creates one inflater for all rows.
     */
    public CommentDetailAdapter(Context context, List<CommentListBean.DataBean.PageBean> date) {
        this.mContext = context;
        this.mList = date;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_comment_child, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The avatar URL is Constant.IMAGE_URL followed by the item's headimage path, and the username
     * passes through PhoneUtils.hideNumber before it is shown.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 加载评论者头像
        Glide.with(mContext).load(Constant.IMAGE_URL + mList.get(position).getHeadimage())
                .into(holder.civHeadPortrait);
        // 评论者电话
        holder.tvUserName.setText(PhoneUtils.hideNumber(mList.get(position).getUsername()));
        holder.tvContent.setText(mList.get(position).getContent());
        Drawable nav_up;
        // 是否赞过
        if (mList.get(position).isHasPraise()) {
            nav_up = mContext.getResources().getDrawable(R.mipmap.news_supported);
        } else {
            nav_up = mContext.getResources().getDrawable(R.mipmap.news_support);
        }
        // Bounds must be set before setCompoundDrawables, which draws the drawable within its
        // current bounds.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//必须设置图片大小，否则不显示
        holder.tvPraise.setCompoundDrawables(nav_up, null, null, null);
        holder.tvPraise.setCompoundDrawablePadding(10);
        holder.tvPraise.setTextColor(mList.get(position).isHasPraise() ? mContext.getResources().getColor(R.color.orange) : mContext.getResources().getColor(R.color.gray));
        // StringUtils.toString turns the praise number into the label text.
        holder.tvPraise.setText(StringUtils.toString(mList.get(position).getPraiseNum()));
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        // 是否赞过
        if (mList.get(position).isHasPraise()) {
            // A reply already praised ignores further praise taps.
            holder.tvPraise.setClickable(false);
        } else {
            holder.tvPraise.setClickable(true);
        }
        // A selected reply shows as praised with one added to its count (praiseNum 0 shows 1) and
        // cannot be tapped again.
        if (mList.get(position).isSelected()) {
            holder.tvPraise.setTextColor(mContext.getResources().getColor(R.color.orange));
            Drawable nav_up_selected = mContext.getResources().getDrawable(R.mipmap.news_supported);
            nav_up_selected.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//必须设置图片大小，否则不显示
            holder.tvPraise.setCompoundDrawables(nav_up_selected, null, null, null);
            holder.tvPraise.setCompoundDrawablePadding(10);
            holder.tvPraise.setText(StringUtils.toString(mList.get(position).getPraiseNum() + 1));
            holder.tvPraise.setClickable(false);
        }

        // mClickListener must be set before a praise tap, because it is called without a null
        // check. The position is the one captured at this bind.
        holder.tvPraise.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });
    }

    // 获取Item总数的方法
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these five fields, so each id must exist in item_comment_child.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head_portrait)
        CircleImageView civHeadPortrait;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
