/*
 * Presents VIP levels as selectable rows with price, description and image, like
 * VipCenterLevelAdapter but without the renew/upgrade button or the level check. Each bind copies
 * the item's selected flag into the row layout. A tap passes the view and row position to the
 * listener from setOnItemClickListener. Choosing which item is selected, and rebinding, is left to
 * the caller.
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
import com.brasaro.yunhulu.business.widget.choiceLayout.VipLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.List;

/**
 * Description: Vip会员列表适配器
 */
public class VipLevelAdapter extends RecyclerView.Adapter<VipLevelAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Kept by reference; a caller's changes appear after a notify call.
     */
    private List<VipLevelBean.DataBean> mList;
    /**
     * Called on tap without a null check, so it must be set before rows can be clicked.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public VipLevelAdapter(Context context,List<VipLevelBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip_level, parent, false);
        return new VipLevelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipLevelAdapter.ViewHolder holder, int position) {
        // Shown as the rmb string resource followed directly by the price value.
        holder.tvVipPrice.setText(mContext.getString(R.string.rmb)+mList.get(position).getPrice());
        holder.tvVipDescription.setText(mList.get(position).getDescription());
        holder.sdvVip.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        // The check state comes only from the item, so a tap changes it only after the caller
        // updates the item and rebinds.
        holder.rlLayout.setChecked(mList.get(position).isSelected());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the bind-time index; if items are inserted or removed without
                // rebinding, the reported index can point at another item.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_description)
        TextView tvVipDescription;
        @BindView(R.id.sdv_vip)
        SimpleDraweeView sdvVip;
        @BindView(R.id.rl_layout)
        VipLevelLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
