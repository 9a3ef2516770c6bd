/*
 * Shows the user's trademarks offered for sale. Each row has an image loaded from
 * Constant.TRADE_MARK_URL plus the picture path, a name that falls back through three fields, the
 * class, a rounded price and the bean's status name. Only the name and the price are derived in
 * onBindViewHolder; everything else is copied from the bean. Whole-row taps go to the
 * OnItemClickListener with the bound position, so the listener must be set before rows can be
 * tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;

import java.util.List;

/**
 * 我出售的商标：每行显示商标图、名称、分类、价格和出售状态；点击整行交给 OnItemClickListener。
 */
public class TradeMarkSellAdapter extends RecyclerView.Adapter<TradeMarkSellAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkSellAdapter(Context context, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_sell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NewTradeMarkMallBean.DataBean.PageBean bean = mList.get(position);
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + bean.getPicUrl()).into(holder.ivTradeMark);
        // 名称取中文、英文、拼音中第一个不为空的
        if (!TextUtils.isEmpty(bean.getFtmchin())) {
            holder.tvTradeMarkName.setText(bean.getFtmchin());
        } else if (!TextUtils.isEmpty(bean.getFtmeng())) {
            holder.tvTradeMarkName.setText(bean.getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(bean.getFtmpy());
        }
        holder.tvTradeMarkClassify.setText("商标分类：" + bean.getGroupType() + "-" + bean.getGroupName());
        // 价格向上取整，为 0 时显示“面议”
        int price = new Double(Math.ceil(bean.getPrice())).intValue();
        if (price == 0) {
            holder.tvTradeMarkPrice.setText("面议");
        } else {
            // The rmb string resource is followed by the whole number with no decimals, so 12.3 is
            // shown as that prefix plus 13.
            holder.tvTradeMarkPrice.setText(mContext.getString(R.string.rmb) + price);
        }
        // The status name is shown exactly as the bean holds it; the adapter does no mapping.
        holder.tvStatus.setText(bean.getStatusName());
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
        ImageView ivTradeMark;
        TextView tvTradeMarkName;
        TextView tvTradeMarkClassify;
        TextView tvTradeMarkPrice;
        TextView tvStatus;

        public ViewHolder(View view) {
            super(view);
            ivTradeMark = (ImageView) view.findViewById(R.id.iv_trade_mark);
            tvTradeMarkName = (TextView) view.findViewById(R.id.tv_trade_mark_name);
            tvTradeMarkClassify = (TextView) view.findViewById(R.id.tv_trade_mark_classify);
            tvTradeMarkPrice = (TextView) view.findViewById(R.id.tv_trade_mark_price);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
