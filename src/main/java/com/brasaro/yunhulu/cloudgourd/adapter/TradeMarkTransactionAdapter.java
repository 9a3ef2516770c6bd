/*
 * Fills item_trade_mark_transaction rows from TradeMarkMallTransactionBean.DataBean.PageBean
 * records. Each row shows a sentence naming the buyer and the record's status, the creation date,
 * the Chinese trademark name, the class and the price. Rows take no clicks, and the adapter keeps
 * no state besides the list reference, the context and the inflater.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallTransactionBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * Adapter for trademark purchase records, one item_trade_mark_transaction row per record (the
 * trademark counterpart of PatentTransactionAdapter).
 */
public class TradeMarkTransactionAdapter extends RecyclerView.Adapter<TradeMarkTransactionAdapter.ViewHolder> {
    private Context mContext;
    private List<TradeMarkMallTransactionBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;

    public TradeMarkTransactionAdapter(Context context, List<TradeMarkMallTransactionBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TradeMarkMallTransactionBean.DataBean.PageBean bean = mList.get(position);
        // The title sentence is assembled from two bean fields, the buyer name and the status
        // name, around fixed Chinese text.
        holder.tvTitle.setText("用户" + bean.getConsumername() + "购买的商标，" + bean.getStatusName());
        // The date uses a year-month-day pattern, so no time of day is shown.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", bean.getCreateAt()));
        // Only the Chinese name field is used, with no fallback to the English or pinyin names
        // that the sell and manage lists use.
        holder.tvName.setText(bean.getFtmchin());
        holder.tvType.setText("商标分类：" + bean.getGroupType() + "-" + bean.getGroupName());
        // The price is appended exactly as getPrice returns it, with no rounding or zero check,
        // after the rmb string resource.
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rmb) + bean.getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvName;
        TextView tvType;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
