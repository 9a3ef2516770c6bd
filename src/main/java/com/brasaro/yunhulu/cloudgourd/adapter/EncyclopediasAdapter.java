/*
 * Shows article entries in a RecyclerView, with one row per PageBean from the caller's list. Each
 * bind sets the title and summary, sizes or collapses the picture depending on whether an image
 * path exists, and shows the view and like counts. The like icon, text colour and clickability
 * come from isHasLike, and are then overridden by isSelected. Taps on the row go to the item
 * listener along with the position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.EncyclopediasListBean;

import java.util.List;

/**
 * 百科列表
 */

public class EncyclopediasAdapter extends RecyclerView.Adapter<EncyclopediasAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference. Null gives zero rows.
     */
    private List<EncyclopediasListBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mPraiseClickListener;

    public void setOnPraiseClickListener(OnItemClickListener praiseClickListener) {
        mPraiseClickListener = praiseClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * The inflater is obtained once and reused for every row.
     */
    public EncyclopediasAdapter(Context context, List<EncyclopediasListBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without attaching lets the row take layout params from parent while
        // RecyclerView handles attachment.
        View view = mLayoutInflater.inflate(R.layout.item_encyclopedias, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getTitle());
        holder.tvContent.setText(mList.get(position).getDescription());

        // The cast requires the picture's parent in item_encyclopedias to be a RelativeLayout.
        // Otherwise this line throws ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.sdvPicture.getLayoutParams();
        // Both branches write the height because a recycled holder keeps the previous row's size.
        // An entry without a picture must collapse a slot that an earlier row enlarged.
        if (mList.get(position).getPicUrl() != null && !TextUtils.isEmpty(mList.get(position).getPicUrl())) {
            // Layout params are in pixels, so the image is 290 by 140 pixels regardless of screen
            // density.
            linearParams.height = 140;
            linearParams.width = 290;
            holder.sdvPicture.setLayoutParams(linearParams);
            // The stored picUrl is a path appended to Constant.IMAGE_URL to form the full address
            // given to the image view.
            holder.sdvPicture.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        } else {
            // A height of 0 hides the picture slot. The width is left as it was because no space
            // is taken at zero height.
            linearParams.height = 0;
            holder.sdvPicture.setLayoutParams(linearParams);
        }
        // The view count and like count are converted to text through StringUtils.toString.
        holder.tvView.setText(StringUtils.toString(mList.get(position).getPviews()));
        holder.tvPraise.setText(StringUtils.toString(mList.get(position).getLikeNum()));
        Drawable drawable;
        if (mList.get(position).isHasLike()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.news_supported);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.news_support);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // to its minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvPraise.setCompoundDrawables(drawable, null, null, null);
        holder.tvPraise.setCompoundDrawablePadding(10);
        holder.tvPraise.setTextColor(mList.get(position).isHasLike() ? mContext.getResources().getColor(R.color.orange) : mContext.getResources().getColor(R.color.gray));

        // An entry that was already liked cannot be tapped to like again.
        if (mList.get(position).isHasLike()) {
            holder.tvPraise.setClickable(false);
        } else {
            holder.tvPraise.setClickable(true);
        }


        // isSelected takes priority over the isHasLike styling above. It switches to the liked
        // icon and orange text and disables the tap.
        if (mList.get(position).isSelected()) {
            holder.tvPraise.setTextColor(mContext.getResources().getColor(R.color.orange));
            Drawable praiseDrawable = mContext.getResources().getDrawable(R.mipmap.news_supported);
            praiseDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPraise.setCompoundDrawables(praiseDrawable, null, null, null);
            holder.tvPraise.setCompoundDrawablePadding(10);
            // The count shown is one more than getLikeNum, so a row with 7 likes shows 8.
            holder.tvPraise.setText(StringUtils.toString(mList.get(position).getLikeNum() + 1));
            holder.tvPraise.setClickable(false);
        }


        // The listener is replaced on each bind. mClickListener is called without a null check, so
        // it must be set before rows can be tapped.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Because this is an inner class, each holder keeps a reference to the adapter.
     * ButterKnife.bind fills the annotated fields below from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.sdv_picture)
        SimpleDraweeView sdvPicture;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
    }
}
