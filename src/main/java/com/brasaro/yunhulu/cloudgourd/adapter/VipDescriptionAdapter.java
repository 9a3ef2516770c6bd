/*
 * Lists the benefit entries of one VIP level. Each row shows an image, a name and a description,
 * read from the ConfigListBean at the row position. Rows are inflated from item_vip_description
 * and filled again on every bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.List;

/**
 * Description: Vip等级权益介绍
 */
public class VipDescriptionAdapter extends RecyclerView.Adapter<VipDescriptionAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Held by reference; a null list shows no rows.
     */
    private List<VipLevelBean.DataBean.ConfigListBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public VipDescriptionAdapter(Context context, List<VipLevelBean.DataBean.ConfigListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip_description, parent, false);
        return new VipDescriptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipDescriptionAdapter.ViewHolder holder, int position) {
        // The image address is IMAGE_URL followed by the entry's picUrl, e.g. picUrl "x.png" gives
        // IMAGE_URL + "x.png".
        holder.sdvVipDescription.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        holder.tvVipName.setText(mList.get(position).getName());
        // Every view is set on each bind, so a recycled row shows only the new entry's data.
        holder.tvVipDescription.setText(mList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // Null list means zero rows, so binding never touches it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Fields are package-visible so the binding class can assign them directly during
     * ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sdv_vip_description)
        SimpleDraweeView sdvVipDescription;
        @BindView(R.id.tv_vip_name)
        TextView tvVipName;
        @BindView(R.id.tv_vip_description)
        TextView tvVipDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
