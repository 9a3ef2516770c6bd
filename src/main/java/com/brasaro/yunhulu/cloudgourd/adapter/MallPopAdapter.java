/*
 * Backs the single-choice list in the mall filter popup. onBindViewHolder draws the key and colour
 * from each OrderTypeBean, and a tap on a row hands its bound position to the OnItemClickListener.
 * Changing the selection is left to the listener's code, not to this adapter.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

import java.util.List;

/**
 * 商城筛选弹窗（popup_list_1）的单选列表：每行显示 OrderTypeBean 的 key，选中的一行显示为蓝色。
 * The list is held by reference: the caller flips the selected flags in onItemClick and the
 * popup built next time shows them.
 */
public class MallPopAdapter extends RecyclerView.Adapter<MallPopAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, which owns the selected flags.
     */
    private List<OrderTypeBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Must be set before the first tap, because onClick calls the listener without a check.
     */
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public MallPopAdapter(Context context, List<OrderTypeBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_mall_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getKey());
        // The colour is set on every bind, so a recycled row never keeps another row's state.
        holder.tvName.setTextColor(mContext.getResources().getColor(
                mList.get(position).isSelected() ? R.color.blue_bg : R.color.black));
        // The whole row takes taps, not only the text, so a tap anywhere in the row is reported.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time; it matches the list as long as the
                // caller notifies after it changes the list.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
