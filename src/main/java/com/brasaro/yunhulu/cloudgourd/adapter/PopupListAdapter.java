/*
 * Rows of a drop-down type picker. The adapter keeps the caller's list of PopupListBean, and each
 * bind writes the key and colours it from the bean's selected flag. A tap on the text hands the
 * bound position to the OnItemClickListener. The caller changes the flags and notifies the
 * adapter, and only then does the colour change.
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
import com.brasaro.yunhulu.cloudgourd.bean.PopupListBean;

import java.util.List;

/**
 * Rows of a drop-down type picker: each PopupListBean's key as one row, the selected one in blue,
 * the others in black; a tap reports the row's position.
 */
public class PopupListAdapter extends RecyclerView.Adapter<PopupListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller, which owns the selected flags.
     */
    private List<PopupListBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Must be set before the first tap, because onClick calls the listener without a check.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public PopupListAdapter(Context context, List<PopupListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_popup_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvKey.setText(mList.get(position).getKey());
        // Both branches set a colour, so a recycled row never keeps the blue of a key that was
        // selected earlier.
        if (mList.get(position).isSelected()) {
            holder.tvKey.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvKey.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // Only the key text view takes taps, and the position reported is the one captured at bind
        // time.
        holder.tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        TextView tvKey;

        public ViewHolder(View itemView) {
            super(itemView);
            tvKey = (TextView) itemView.findViewById(R.id.tv_key);
        }
    }
}
