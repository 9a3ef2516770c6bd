/*
 * Shows a list of selectable order types with a count beside each, and tells a listener which row
 * was tapped. Each bind copies the item's selected flag into both the checked state of the type
 * label and the visibility of the pitch marker. It then attaches a click handler that reports the
 * bound position. The adapter never changes the selection itself, so after a click the caller must
 * update the items and refresh the adapter for the change to show.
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
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

import java.util.List;

public class PatentTypeAdapter extends RecyclerView.Adapter<PatentTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderTypeBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * This must be set before any row is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mClickListener = OnItemClickListener;
    }

    public PatentTypeAdapter(Context context, List<OrderTypeBean> orderBean) {
        this.mContext = context;
        this.mList = orderBean;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getKey());
        // The checked state and the marker below both come from isSelected(), so they always agree
        // for a bound row.
        holder.tvType.setChecked(mList.get(position).isSelected());

        if (mList.get(position).isSelected()) {
            holder.ivPitch.setVisibility(View.VISIBLE);
        } else {
            holder.ivPitch.setVisibility(View.GONE);
        }
        // Visibility is set to VISIBLE on every bind, so the count shows even if the view was
        // hidden before.
        holder.tvStatus.setVisibility(View.VISIBLE);
        holder.tvStatus.setText(mList.get(position).getNumber());

        // A new listener replaces the old one on each bind. The position it reports is the one
        // captured at this bind, so the list must be bound again after items move, or clicks will
        // report stale positions.
        holder.rlOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        ChoiceTextLayout tvType;
        @BindView(R.id.iv_pitch)
        ImageView ivPitch;
        @BindView(R.id.rl_order_type)
        RelativeLayout rlOrderType;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
