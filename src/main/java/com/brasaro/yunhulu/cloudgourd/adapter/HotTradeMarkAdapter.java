/*
 * Shows at most five trademark listings from a list of TradeMarkMallBean.DataBean.PageBean in a
 * RecyclerView, using item_hot_trademark rows. Each bind loads the picture from
 * Constant.TRADE_MARK_URL plus the item's picture path and picks the first non-empty name field.
 * It then writes either the price rounded up or a fixed label. Row taps go to the
 * OnItemClickListener set on the adapter, together with the row position. The holder looks up its
 * views directly with findViewById.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.List;

public class HotTradeMarkAdapter extends RecyclerView.Adapter<HotTradeMarkAdapter.ViewHolder> {
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public HotTradeMarkAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_hot_trademark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The base here is Constant.TRADE_MARK_URL, not Constant.IMAGE_URL, with getPicUrl
        // appended to it.
        holder.tradeMarkPicture.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
        // The name falls back in order: getFtmchin when not empty, otherwise getFtmeng when not
        // empty, otherwise getFtmpy as it is, even if that one is also empty.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tradeMarkName.setText(mList.get(position).getFtmpy());
        }

        // The price is rounded up before it is cut to an int, so 0.3 gives 1 and 12.01 gives 13,
        // while 0 and anything above -1 up to 0 gives 0 (for example, -0.5 becomes -0.0 and then
        // 0) and shows the fixed label instead of a number.
        if (new Double(Math.ceil(mList.get(position).getPrice())).intValue() == 0) {
            holder.tradeMarkPrice.setText("面议");
        } else {
            // This repeats the ceil-and-truncate from the check, so the printed number is the
            // value that was tested; for 99.2 it shows the rmb string followed by 100.
            holder.tradeMarkPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        }

        holder.hotTradeMarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // The count is capped at five: a list of 8 shows 5 rows, a list of 3 shows 3, and null
            // shows none, so positions 5 and up are never bound.
            if (mList.size() >= 5) {
                return 5;
            } else {
                return mList.size();
            }
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout hotTradeMarkLayout;
        public SimpleDraweeView tradeMarkPicture;
        public TextView tradeMarkName;
        public TextView tradeMarkPrice;

        public ViewHolder(View view) {
            super(view);
            hotTradeMarkLayout = view.findViewById(R.id.rl_hot_trademark_layout);
            tradeMarkPicture = view.findViewById(R.id.sdv_hot_trademark);
            tradeMarkName = view.findViewById(R.id.tv_hot_trademark_name);
            tradeMarkPrice = view.findViewById(R.id.tv_hot_trademark_price);
        }
    }
}
