/*
 * Lists TradeMarkTypeBean.DataBean items by name, with a check image that mirrors each item's
 * selected flag. A tap on an item row hands this adapter's own listener the holder's current
 * position and the whole backing list. The receiver can then change selected flags on that shared
 * list and refresh. The backing list is either the caller's list or one created lazily by
 * getDataList.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: TradeMarkListAdapter
 * Description: 商标列表适配器
 */
public class TradeMarkListAdapter extends RecyclerView.Adapter<TradeMarkListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TradeMarkTypeBean.DataBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * With isLoadMore false, the caller's list becomes the backing list. With true, mList is still
     * null on a new adapter, so getDataList makes a fresh ArrayList and the items are copied into
     * it.
     */
    public TradeMarkListAdapter(Context context, List<TradeMarkTypeBean.DataBean> list, boolean isLoadMore) {
        mContext = context;
        if (!isLoadMore) {
            this.mList = list;
        } else {
            getDataList().addAll(list);
        }
        mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Creates the backing list on first use, so callers always get a non-null list they can edit
     * in place. Edits show up after a notify call.
     */
    public List<TradeMarkTypeBean.DataBean> getDataList() {
        // 获取最新数据
        if (mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TradeMarkTypeBean.DataBean bean = mList.get(position);
        holder.tvTradeMarkName.setText(mList.get(position).getName());
        // The check image is set in both branches, so a reused holder never keeps the previous
        // item's state.
        if (bean.isSelected()){
            // 已选择
            holder.ivTradeMarkCheck.setImageResource(R.mipmap.selected);
        }else {
            // 未选择
            holder.ivTradeMarkCheck.setImageResource(R.mipmap.select);
        }
        holder.rlTradeMarkListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, so the index stays current even if items
                // moved after binding. While the holder is being removed it can be
                // RecyclerView.NO_POSITION (-1).
                mClickListener.onItemClickListener(holder.getAdapterPosition(),mList);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.iv_trade_mark_check)
        ImageView ivTradeMarkCheck;
        @BindView(R.id.rl_trade_mark_list_layout)
        RelativeLayout rlTradeMarkListLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback local to this adapter. It receives the tapped index and the backing list itself
     * rather than a single item.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position, List<TradeMarkTypeBean.DataBean> data);
    }
}
