/*
 * Shows the patent mall's filter conditions as a RecyclerView list, one row per FilterBean. Each
 * row shows the bean's name, an optional size text, and a name color that marks the selected
 * entry. The constructor either adopts the caller's list or copies it into a new one, getDataList
 * creates that list on demand, and onBindViewHolder reads it by position. A tap on a row goes to
 * the single OnItemClickListener with the row index and the whole list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利商城过滤条件列表Adapter
 */
public class PatentMallFilterAdapter extends RecyclerView.Adapter<PatentMallFilterAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<FilterBean> mList;
    private OnItemClickListener mClickListener;

    public PatentMallFilterAdapter(Context context, List<FilterBean> list, boolean isLoadMore) {
        this.mContext = context;
        // With isLoadMore, mList is still null at this point, so getDataList() makes a fresh
        // ArrayList and the items are copied into it. Otherwise the adapter keeps the caller's
        // list object itself, including null, which getItemCount treats as empty.
        if (isLoadMore) {
            getDataList().addAll(list);
        } else {
            this.mList = list;
        }
        this.mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    public List<FilterBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * 过滤条件item点击接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped row index and the adapter's own list rather than a copy, which is
         * the same list later binds read.
         */
        public void onItemClickListener(int position, List<FilterBean> mList);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_tm_mall_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvFilterName.setText(mList.get(position).getGroupTypeName());
        // On a recycled holder an empty size clears the text from an earlier row.
        if (!TextUtils.isEmpty(mList.get(position).getGroupTypeSize())) {
            holder.tvFilterSize.setText(mList.get(position).getGroupTypeSize());
        } else {
            holder.tvFilterSize.setText("");
        }

        // Selected entries draw their name in blue_bg and all others in black; both branches set
        // the color, so a recycled holder never keeps the previous row's color.
        if (mList.get(position).isSelect()) {
            holder.tvFilterName.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvFilterName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called without a null check, so setOnItemClickListener
                        // must run before any row can be tapped.
                        mClickListener.onItemClickListener(position, mList);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filter_name)
        TextView tvFilterName;
        @BindView(R.id.tv_filter_size)
        TextView tvFilterSize;
        @BindView(R.id.rl_filter_layout)
        RelativeLayout rlFilterLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
