/*
 * Shows an order's progress as a list of dated status steps joined by top and bottom line views,
 * one item_order_process row per entry. Each bind shows the entry's year and month-day from its
 * creation time, its status name and, when there is one, an image. The line views are hidden at
 * the ends so the line starts at the first row and stops at the last. Taps on the image go to the
 * listener from setOnItemClickListener with the bound position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class OrderProcessAdapter extends RecyclerView.Adapter<OrderProcessAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<OrderProcessBean.DataBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public OrderProcessAdapter(Context context, List<OrderProcessBean.DataBean> list) {
        this.mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_process, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTopLine.setVisibility(View.VISIBLE);
        holder.tvBottomLine.setVisibility(View.VISIBLE);
        // The line views follow a case table. With 3 entries, position 0 hides the top line,
        // position 1 keeps both and position 2 hides the bottom line. With a single entry only the
        // top line stays.
        if (mList.size() == 1) {
            // Views are set back to VISIBLE above, so a recycled holder does not keep lines hidden
            // from an earlier position.
            holder.tvBottomLine.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.tvTopLine.setVisibility(View.GONE);
        } else if (position + 1 == mList.size()) {
            holder.tvBottomLine.setVisibility(View.GONE);
        }
        // Both texts come from the same createAt value through DateUtils.formatPhpTime, only with
        // different patterns, so year and month-day always belong to one timestamp.
        holder.tvYear.setText(DateUtils.formatPhpTime("yyyy年", mList.get(position).getCreateAt()));
        holder.tvMonth.setText(DateUtils.formatPhpTime("MM-dd", mList.get(position).getCreateAt()));
        holder.tvOrderFlow.setText(mList.get(position).getStatusName());
        // An empty image URL hides the image, and the non-empty branch makes it visible
        // again.
        if (!TextUtils.isEmpty(mList.get(position).getImgUrl())) {
            holder.sdvOrderFlow.setVisibility(View.VISIBLE);
            // Glide loads Constant.IMAGE_URL plus the row's path and shows place_holder_image both
            // while loading and when the load fails.
            Glide.with(mContext)
                    .load(Constant.IMAGE_URL + mList.get(position).getImgUrl())
                    .placeholder(R.mipmap.place_holder_image)
                    .error(R.mipmap.place_holder_image)
                    .into(holder.sdvOrderFlow);
        } else {
            holder.sdvOrderFlow.setVisibility(View.GONE);
        }
        // The listener is attached on every bind. A view set to GONE receives no touches, so only
        // rows that show an image report clicks.
        holder.sdvOrderFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.id_pitch)
        ImageView idPitch;
        @BindView(R.id.tv_top_line)
        TextView tvTopLine;
        @BindView(R.id.tv_bottom_line)
        TextView tvBottomLine;
        @BindView(R.id.tv_order_flow)
        TextView tvOrderFlow;
        @BindView(R.id.sdv_order_flow)
        SimpleDraweeView sdvOrderFlow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
