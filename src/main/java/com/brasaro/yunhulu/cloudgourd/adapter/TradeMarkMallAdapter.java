/*
 * Shows trade mark shop listings from TradeMarkMallBean.DataBean.PageBean. Each row loads a
 * picture, picks a name from three fallbacks, shows or hides two badges, and formats price, class
 * and registration date. Row taps go to the shared OnItemClickListener with the bound position.
 * Every view is set on every bind, so recycled holders carry nothing over from earlier items.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.List;

/**
 * description:商标商城列表适配器
 */

public class TradeMarkMallAdapter extends RecyclerView.Adapter<TradeMarkMallAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkMallAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        // The caller's list is kept by reference and read on each bind.
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_mall_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The picture URI is Constant.TRADE_MARK_URL with the item's picUrl appended. The price is
     * rounded up with Math.ceil and cut to an int after the rmb string, so 99.01 shows as 100 and
     * 99.0 as 99.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // 加载图片
        holder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());

        // 商标名称
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())){
            // getFtmchin is used when non-empty, else getFtmeng, else getFtmpy even if that is
            // also empty.
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        }else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())){
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        }else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }

        // 是否显示爆款
        if (!mList.get(position).isHot()) {
            // Badge visibility is set in both branches, so a recycled row never keeps a badge from
            // an earlier item.
            holder.tvHot.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.VISIBLE);
        }

        // 是否显示特惠
        if (!mList.get(position).isSpecialOffer()) {
            holder.tvOnSale.setVisibility(View.GONE);
        } else {
            holder.tvOnSale.setVisibility(View.VISIBLE);
        }

        // 商标价格
        holder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) +
                new Double(Math.ceil(mList.get(position).getPrice())).intValue());


        // Group type and group name are joined with a hyphen. String concatenation prints a null
        // value as the text null.
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());

        // The first eight characters are split 4/2/2, so 20201231 shows as 2020-12-31 and any
        // characters after the eighth are ignored. A non-empty value must be at least eight
        // characters long.
        if (!TextUtils.isEmpty(mList.get(position).getFzcdate())){
            // 注册日期 例如：20190710
            holder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0,4) + "-" +
                    mList.get(position).getFzcdate().substring(4,6) + "-" + mList.get(position).getFzcdate().substring(6,8));
        } else {
            // The date view is cleared because holders are reused and would otherwise keep the
            // previous item's date.
            holder.tvTradeMarkDate.setText("");
        }

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. The listener must be set before a tap,
                // since it is called without a null check.
                mClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_on_sale)
        TextView tvOnSale;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
