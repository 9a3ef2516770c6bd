package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;

import java.util.List;

/**
 * Horizontal row of encyclopedia category tabs: each dictionary entry's description as one tab,
 * the selected one drawn in blue with its underline shown, the others in black without it.
 */
public class EncyclopediasTitleAdapter extends RecyclerView.Adapter<EncyclopediasTitleAdapter.ViewHolder> {
    private Context mContext;
    private List<DictValueBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The list is kept by reference; the caller changes the selected flags and notifies.
     */
    public EncyclopediasTitleAdapter(Context context, List<DictValueBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_encyclopedias_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getDescription());
        // Both branches set the colour and the underline, so a recycled tab keeps no old state.
        if (mList.get(position).isSelected()) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
