/*
 * Shows order-type entries in a RecyclerView, each row displaying the entry's key, a checked state
 * and a marker image that appears only for selected entries. The constructor keeps the caller's
 * list itself, not a copy. That means edits to it appear once the adapter is notified. Row clicks
 * go to the listener from setOnItemClickListener together with the row position, so that listener
 * must be set before any row is clicked.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

import java.util.List;

public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder>{
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener){
        this.mClickListener = mClickListener;
    }

    private Context mContext;
    private List<OrderTypeBean> mList;
    private LayoutInflater mLayoutInflater;

    public OrderTypeAdapter(Context mContext, List<OrderTypeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_type,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getKey());
        holder.tvType.setChecked(mList.get(position).isSelected());
        // Both branches set visibility because holders are reused across rows; GONE lets an
        // unselected row's marker take no space.
        if(mList.get(position).isSelected()){
            holder.ivPitch.setVisibility(View.VISIBLE);
        }else {
            holder.ivPitch.setVisibility(View.GONE);
        }

        holder.rlOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, not looked up at click
                // time.
                mClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_order_type) RelativeLayout rlOrderType;
        @BindView(R.id.tv_type) ChoiceTextLayout tvType;
        @BindView(R.id.iv_pitch) ImageView ivPitch;
        public ViewHolder(View view) {
            super(view);
            // Fills the three bound fields from the inflated row, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
