/*
 * RecyclerView adapter that shows one ChoiceBgSquareText per OrderTypeBean in the caller's list.
 * Each is labelled with its key and checked when isSelected is true, and taps are reported to the
 * registered OnItemClickListener with the row's position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgSquareText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

import java.util.List;

public class AnnualFeeFilterAdapter extends RecyclerView.Adapter<AnnualFeeFilterAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<OrderTypeBean> mList;
    private boolean showAdd = true;
    public AnnualFeeFilterAdapter(Context context, List<OrderTypeBean> list) {
        mContext = context;
        // The list is kept by reference, so changes the caller makes to it appear at the next bind
        // once the adapter is notified.
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_manage_filter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvFilter.setText(mList.get(position).getKey());
        // Checked state is set on every bind, so a recycled view never keeps the previous row's
        // selection.
        holder.tvFilter.setChecked(mList.get(position).isSelected());
        holder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mClickListener is used without a null check, so setOnItemClickListener must be
                // called before any row is tapped; the position is the one captured when this row
                // was last bound.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mList != null ? mList.size(): 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filter)
        ChoiceBgSquareText tvFilter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
