/*
 * Shows the category column of a trademark class picker. Each bind colours a row from its bean's
 * selected flag, and a tap anywhere on the row is reported with its position to the
 * OnItemClickListener. The adapter does not change any flag itself; the listener is expected to
 * update the flags and notify so the new highlight shows.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;

import java.util.List;

/**
 * 商标国际分类选择的左侧分类列：选中的分类白底蓝字，其余灰底黑字。
 * The list is held by reference; the caller sets the selected flags and notifies.
 */
public class TradeMarkTypeAdapter extends RecyclerView.Adapter<TradeMarkTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<TradeMarkTypeBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Must be set before rows can be tapped, since the row handler calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public TradeMarkTypeAdapter(Context context, List<TradeMarkTypeBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TradeMarkTypeBean.DataBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        // The flag is read once, and both the text colour and the background follow from it: white
        // with blue text when selected, bg_color with black text otherwise.
        boolean selected = bean.isSelected();
        holder.tvName.setTextColor(mContext.getResources().getColor(selected ? R.color.blue_bg : R.color.black));
        // The background is reset on every bind as well as the text colour, because a recycled
        // holder would otherwise keep the previous row's highlight.
        holder.tvName.setBackgroundColor(mContext.getResources().getColor(selected ? R.color.white : R.color.bg_color));
        // The handler is rebuilt on each bind and reports the position this holder was last bound
        // to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
