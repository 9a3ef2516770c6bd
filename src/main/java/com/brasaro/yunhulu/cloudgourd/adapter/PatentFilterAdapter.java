/*
 * Turns a list of OrderTypeBean items into selectable chips, one per item. Each chip shows the
 * item's key, with its number appended when present, is checked according to the item's selected
 * flag, and forwards taps with the row position to the listener. The adapter only reads the
 * selection from the beans and never changes it.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * 筛选条件list数据适配器
 */

public class PatentFilterAdapter extends RecyclerView.Adapter<PatentFilterAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private List<OrderTypeBean> mList;
    private boolean showAdd = true;

    public PatentFilterAdapter(Context context, List<OrderTypeBean> list) {
        mContext = context;
        // The caller's list is kept by reference, not copied, so later changes to it show once the
        // adapter is notified.
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_manage_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // TextUtils.isEmpty treats null and an empty string alike; for key "A" and number "12" the
        // chip reads "A12", otherwise just "A".
        if (!TextUtils.isEmpty(mList.get(position).getNumber())) {
            holder.tvFilter.setText(mList.get(position).getKey() + mList.get(position).getNumber());
        } else {
            holder.tvFilter.setText(mList.get(position).getKey());
        }
        // Set on every bind so a recycled chip does not keep the previous item's checked state.
        holder.tvFilter.setChecked(mList.get(position).isSelected());
        holder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this chip was bound.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filter)
        ChoiceBgSquareText tvFilter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
