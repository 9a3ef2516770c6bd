/*
 * RecyclerView adapter that lists a seller's trade marks with one of three row layouts, chosen by
 * each entry's sale status. getItemViewType maps the status to a view-type code,
 * onCreateViewHolder inflates the matching layout into ViewHolder1, 2 or 3, and onBindViewHolder
 * picks the branch by the holder's class. Every row shows image, name, rounded-up price,
 * classification and registration date. The second layout adds a view count, and the third adds
 * the view count and a buy count. Clicks on a row's layout are passed to the listener from
 * setOnItemClickListener, with the bound position.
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.List;

public class SellManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. They run 0 to 2, while the sale-status values
     * they are chosen from run 1 to 3.
     */
    private static final int TYPE_1 = 0;   // 审核中
    private static final int TYPE_2 = 1;   // 在售                Pviews
    private static final int TYPE_3 = 2;   // 交易中            Pviews , buyNum

    /**
     * Held by reference from the constructor, so changes the caller makes to it are seen on the
     * next bind or count.
     */
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before any row is clicked, because every click handler calls it without a check.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public SellManageAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only produces these three codes, so the null return after the switch is
        // not reached through this adapter's own types.
        switch (viewType) {
            case TYPE_1:
                ViewGroup layout1 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_in_review, parent, false);
                return new ViewHolder1(layout1);
            case TYPE_2:
                ViewGroup layout2 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_shelves, parent, false);
                return new ViewHolder2(layout2);
            case TYPE_3:
                ViewGroup layout3 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_in_trading, parent, false);
                return new ViewHolder3(layout3);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at TYPE_1, so any status other than 2 or 3 (for example 0 or 4) uses the
        // in-review layout.
        int type = TYPE_1;
        if (mList.get(position).getSaleStatus() == 1) {
            type = TYPE_1;
        } else if (mList.get(position).getSaleStatus() == 2) {
            type = TYPE_2;
        } else if (mList.get(position).getSaleStatus() == 3) {
            type = TYPE_3;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, and not the position, picks the branch; each class has only the
        // views its layout contains.
        if (holder instanceof ViewHolder1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            viewHolder1.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            // The name is the first non-empty of getFtmchin and getFtmeng; if both are empty,
            // getFtmpy is shown even when it is empty too.
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                viewHolder1.tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                viewHolder1.tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                viewHolder1.tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            // The price is rounded up to a whole number and put after the rmb string, so 1999.01
            // gives ceil 2000.0 and then 2000. Values beyond int range are clamped by the
            // narrowing to int.
            viewHolder1.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            // Shown as the fixed label, the group type, a hyphen and the group name; type 25 with
            // name X gives the label plus "25-X".
            viewHolder1.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            // Expects at least eight characters and shows them as chars 1–4, 5–6 and 7–8 joined by
            // hyphens; a shorter non-empty value makes substring throw
            // StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                viewHolder1.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" +
                        mList.get(position).getFzcdate().substring(4, 6) + "-" +
                        mList.get(position).getFzcdate().substring(6, 8));
            } else {
                // Cleared explicitly, so a recycled row does not keep the date of the entry it
                // showed before.
                viewHolder1.tvTradeMarkDate.setText("");
            }
            // position is captured at bind time, so the click reports the index the row had when
            // it was bound.
            viewHolder1.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof ViewHolder2) {
            // Same fields as the in-review branch, plus the view count from getPviews.
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                viewHolder2.tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                viewHolder2.tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                viewHolder2.tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            viewHolder2.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            viewHolder2.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            // The view count is turned into text by StringUtils.toString before display.
            viewHolder2.tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                viewHolder2.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" +
                        mList.get(position).getFzcdate().substring(4, 6) + "-" +
                        mList.get(position).getFzcdate().substring(6, 8));
            } else {
                viewHolder2.tvTradeMarkDate.setText("");
            }
            viewHolder2.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof ViewHolder3) {
            // Same fields as the on-sale branch, plus the buy count from getBuyNum.
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
            viewHolder3.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                viewHolder3.tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                viewHolder3.tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                viewHolder3.tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            viewHolder3.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            viewHolder3.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            viewHolder3.tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            // The buy count goes through StringUtils.toString, just as the view count does.
            viewHolder3.tvInterpurchaseTimes.setText(StringUtils.toString(mList.get(position).getBuyNum()));
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                viewHolder3.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" +
                        mList.get(position).getFzcdate().substring(4, 6) + "-" +
                        mList.get(position).getFzcdate().substring(6, 8));
            } else {
                viewHolder3.tvTradeMarkDate.setText("");
            }
            viewHolder3.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private and not private, because the generated binding class
         * assigns them directly.
         */
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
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
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder1(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field here, and throws if a listed id is
            // missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the on-sale layout. It adds tvViews to the first holder's views and does not
     * include tvStatus.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        /**
         * ButterKnife.bind fills the fields through SellManageAdapter$ViewHolder2_ViewBinding, so
         * the layout must contain every listed id.
         */
        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the in-trading layout. It adds tvInterpurchaseTimes to the on-sale holder's
     * views.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_interpurchase_times)
        TextView tvInterpurchaseTimes;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        /**
         * ButterKnife.bind fills the fields through SellManageAdapter$ViewHolder3_ViewBinding, so
         * the layout must contain every listed id.
         */
        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
