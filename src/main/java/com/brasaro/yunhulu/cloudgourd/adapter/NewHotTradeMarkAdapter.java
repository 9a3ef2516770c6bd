/*
 * Shows up to five trademark cards, each with a picture loaded by Glide, a name and a price
 * rounded up to whole units, and reports card taps to an OnItemClickListener. The list is the one
 * passed in and is only read here; the listener is called without a null check, so it must be set
 * before a tap.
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

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;

import java.util.List;

public class NewHotTradeMarkAdapter extends RecyclerView.Adapter<NewHotTradeMarkAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public NewHotTradeMarkAdapter(Context context, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NewHotTradeMarkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = mLayoutInflater.inflate(R.layout.item_hot_trademark, parent, false);
        ViewHolder viewHolder = new ViewHolder(recyclerView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads the full address, Constant.TRADE_MARK_URL plus the bean's path, into the
        // SimpleDraweeView as a plain ImageView.
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl()).into(holder.tradeMarkPicture);
        // The name falls back from getFtmchin to getFtmeng when the first is null or empty, then
        // to getFtmpy without any check on that last value.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tradeMarkName.setText(mList.get(position).getFtmpy());
        }
        // The price is rounded up and cut to an int after the R.string.rmb text, so 1999.01
        // becomes 2000, 2000.0 stays 2000, and no decimals are shown.
        holder.tradeMarkPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        holder.hotTradeMarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reports the bind-time position.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // Caps the rows at five: 8 entries give 5 rows, 3 give 3, and a null list gives 0.
            if (mList.size() >= 5) {
                return 5;
            }
            return mList.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout hotTradeMarkLayout;
        public SimpleDraweeView tradeMarkPicture;
        public TextView tradeMarkName;
        public TextView tradeMarkPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            hotTradeMarkLayout = (RelativeLayout) itemView.findViewById(R.id.rl_hot_trademark_layout);
            tradeMarkPicture = (SimpleDraweeView) itemView.findViewById(R.id.sdv_hot_trademark);
            tradeMarkName = (TextView) itemView.findViewById(R.id.tv_hot_trademark_name);
            tradeMarkPrice = (TextView) itemView.findViewById(R.id.tv_hot_trademark_price);
        }
    }
}
