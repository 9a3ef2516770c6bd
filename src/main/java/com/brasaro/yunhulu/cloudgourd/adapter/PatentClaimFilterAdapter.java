/*
 * Feeds a RecyclerView with filter choices from a list of BaseFilterBean, plus one extra trailing
 * row for an "add" entry. Every row inflates the same layout, which holds both a choice block and
 * an add block. onBindViewHolder shows one block and hides the other, depending on whether the
 * position falls inside the list. Clicks on either block go to the single listener with the
 * position, so the caller tells them apart by comparing it with the list size. The list is kept by
 * reference.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;

import java.util.List;

public class PatentClaimFilterAdapter extends RecyclerView.Adapter<PatentClaimFilterAdapter.ViewHolder> {
    private Context mContext;
    private List<BaseFilterBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * Only controls whether the trailing add block is made visible; getItemCount counts the extra
     * row either way.
     */
    private boolean showAdd = true;

    public PatentClaimFilterAdapter(Context context, List<BaseFilterBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public PatentClaimFilterAdapter(Context context, List<BaseFilterBean> list, boolean showAdd) {
        this.mContext = context;
        this.mList = list;
        this.showAdd = showAdd;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Receives clicks from both the choice rows and the trailing add row.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    @Override
    public PatentClaimFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatentClaimFilterAdapter.ViewHolder holder, final int position) {

        // Positions 0 to size-1 map to list entries, and position size is the trailing add row.
        // For example, with three items getItemCount returns 4, and position 3 takes the else
        // branch.
        if (position < mList.size()) {
            holder.rlOrderType.setVisibility(View.VISIBLE);
            holder.tvType.setText(mList.get(position).getKey());
            holder.tvType.setChecked(mList.get(position).isSelected());
            // A status of 0 shows the fixed under-review label; any other value hides it.
            if (mList.get(position).getStatus() == 0) {
                holder.tvStatus.setText("审核中");
                holder.tvStatus.setVisibility(View.VISIBLE);
            } else {
                holder.tvStatus.setVisibility(View.GONE);
            }
            if (mList.get(position).isVip()) {
                holder.tvVip.setVisibility(View.VISIBLE);
            } else {
                holder.tvVip.setVisibility(View.GONE);
            }

            if (mList.get(position).isSelected()) {
                holder.ivPitch.setVisibility(View.VISIBLE);
            } else {
                holder.ivPitch.setVisibility(View.GONE);
            }
            // The listener captures the final position argument, so it reports the position the
            // row had when it was bound.
            holder.rlOrderType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);

                }
            });
            // Holders are recycled, so a view last used for the trailing row would keep its add
            // block visible without this.
            holder.rlAddVip.setVisibility(View.GONE);
        } else {
            // Extra trailing item: the "add" entry
            if (showAdd) {
                holder.rlAddVip.setVisibility(View.VISIBLE);
            }

            // The choice block is hidden so this row carries only the add entry.
            holder.rlOrderType.setVisibility(View.GONE);
            holder.rlAddVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing add row. A null list gives zero rows, so onBindViewHolder never
        // reads mList in that case.
        return mList != null ? mList.size() + 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        ChoiceTextLayout tvType;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.iv_pitch)
        ImageView ivPitch;
        @BindView(R.id.rl_order_type)
        RelativeLayout rlOrderType;
        @BindView(R.id.rl_add_vip)
        RelativeLayout rlAddVip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
