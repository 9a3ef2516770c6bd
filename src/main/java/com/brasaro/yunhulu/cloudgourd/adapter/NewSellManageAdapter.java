/*
 * Shows a seller's trademark listings in a RecyclerView, choosing one of three row layouts for
 * each item from its sale status. getItemViewType maps status 1, 2 and 3 to TYPE_1, TYPE_2 and
 * TYPE_3, and onCreateViewHolder inflates the matching layout and wraps it in ViewHolder1,
 * ViewHolder2 or ViewHolder3. onBindViewHolder picks its branch by the holder's class and fills
 * image, name, price, classification and registration date; ViewHolder2 rows also get a view
 * count, and ViewHolder3 rows get a view count and a purchase count. A tap on a row's layout is
 * passed to the listener given to setOnItemClickListener, which has to be set before any row is
 * tapped.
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
import com.brasaro.yunhulu.cloudgourd.bean.TMSellBean;

import java.util.List;

/**
 * 卖家商标管理适配器
 */

public class NewSellManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to create the inflater and to read the currency string put in front of each price.
     */
    private Context mContext;
    /**
     * Items shown, kept as the reference passed in; getItemCount treats null as empty, but the
     * other methods index it directly.
     */
    private List<TMSellBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * View-type ids, one for each handled sale status; getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private static final int TYPE_1 = 0x00;
    private static final int TYPE_2 = 0x01;
    private static final int TYPE_3 = 0x02;

    /**
     * Read each time a row is clicked, not when the row is bound; a tap before any listener is set
     * throws NullPointerException.
     */
    private OnItemClickListener mClickListener;

    /**
     * 绑定监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; rows already bound see the new one, because their click
        // handlers read this field when clicked.
        mClickListener = onItemClickListener;
    }

    public NewSellManageAdapter(Context context, List<TMSellBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        // Built once here and reused for every row inflated by onCreateViewHolder.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Rows are inflated with attachToRoot false, so the RecyclerView itself adds them to the
     * parent later.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            //待审核
            case TYPE_1:
                // The cast requires the layout's root element to be a ViewGroup.
                ViewGroup view1 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_in_review, parent, false);
                return new ViewHolder1(view1);
            //已上架
            case TYPE_2:
                ViewGroup view2 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_shelves, parent, false);
                return new ViewHolder2(view2);
            //交易中
            case TYPE_3:
                ViewGroup view3 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_trade_mark_mall_in_trading, parent, false);
                return new ViewHolder3(view3);
        }
        // Reached only for a view type outside the three constants, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * Reads the item's sale status and picks a layout, for example status 2 gives TYPE_2 and the
     * shelves layout, while status 3 gives TYPE_3 and the trading layout.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (mList.get(position).getSaleStatus() == 1) {
            viewType = TYPE_1;
        } else if (mList.get(position).getSaleStatus() == 2) {
            viewType = TYPE_2;
        } else if (mList.get(position).getSaleStatus() == 3) {
            viewType = TYPE_3;
        } else {
            // Any other status, for example 0 or 4, falls back to the in-review layout.
            viewType = TYPE_1;
        }
        return viewType;
    }


    /**
     * position is final so that the click handlers below can capture it; a click reports the
     * position the row had when it was last bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each price is rounded up to a whole number before it is shown after the currency string,
        // so 12.1 is displayed as 13 and 12.0 stays 12.
        if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            // The name shown is the first non-empty value among getFtmchin, getFtmeng and
            // getFtmpy; the last one is used even when it is empty.
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                ((ViewHolder1) holder).tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                ((ViewHolder1) holder).tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                ((ViewHolder1) holder).tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            ((ViewHolder1) holder).tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            ((ViewHolder1) holder).tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            // The date is expected as at least eight digits in yyyyMMdd form. For example,
            // 20180315 is shown as 2018-03-15, and a shorter non-empty string throws
            // StringIndexOutOfBoundsException. When the value is empty, the date text is
            // cleared.
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                ((ViewHolder1) holder).tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-"
                        + mList.get(position).getFzcdate().substring(4, 6) + "-"
                        + mList.get(position).getFzcdate().substring(6, 8));
            } else {
                ((ViewHolder1) holder).tvTradeMarkDate.setText("");
            }
            ((ViewHolder1) holder).rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the clicked layout view and the bound position; setOnClickListener
                    // replaces the previous handler, so a recycled row never keeps a stale
                    // position.
                    mClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            // Same fields as the first branch, plus the view count from getPviews.
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                ((ViewHolder2) holder).tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                ((ViewHolder2) holder).tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                ((ViewHolder2) holder).tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            ((ViewHolder2) holder).tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            ((ViewHolder2) holder).tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            ((ViewHolder2) holder).tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            // The date is sliced as yyyyMMdd in the same way as the first branch, so it needs at
            // least eight characters.
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                ((ViewHolder2) holder).tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-"
                        + mList.get(position).getFzcdate().substring(4, 6) + "-"
                        + mList.get(position).getFzcdate().substring(6, 8));
            } else {
                ((ViewHolder2) holder).tvTradeMarkDate.setText("");
            }
            ((ViewHolder2) holder).rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound position for this row, as in the first branch.
                    mClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof ViewHolder3) {
            //交易中
            ((ViewHolder3) holder).sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
            // Fills the most fields of the three branches: the view count and also the purchase
            // count from getBuyNum.
            if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
                ((ViewHolder3) holder).tvTradeMarkName.setText(mList.get(position).getFtmchin());
            } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
                ((ViewHolder3) holder).tvTradeMarkName.setText(mList.get(position).getFtmeng());
            } else {
                ((ViewHolder3) holder).tvTradeMarkName.setText(mList.get(position).getFtmpy());
            }
            ((ViewHolder3) holder).tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            ((ViewHolder3) holder).tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
            ((ViewHolder3) holder).tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            ((ViewHolder3) holder).tvInterpurchaseTimes.setText(StringUtils.toString(mList.get(position).getBuyNum()));
            // Same eight-character yyyyMMdd slicing; an empty value clears the date text.
            if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
                ((ViewHolder3) holder).tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-"
                        + mList.get(position).getFzcdate().substring(4, 6) + "-"
                        + mList.get(position).getFzcdate().substring(6, 8));
            } else {
                ((ViewHolder3) holder).tvTradeMarkDate.setText("");
            }
            ((ViewHolder3) holder).rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound position; the listener is read when the click happens.
                    mClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing else is called for it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Row holder for the in-review layout; its fields are null until ButterKnife.bind in the
     * constructor fills them.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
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


        public ViewHolder1(View view) {
            super(view);
            // Fills the annotated fields from the row view, and throws if the layout lacks one of
            // the bound ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holder for the shelves layout, with a view-count text added to the fields of the first
     * holder.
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

        public ViewHolder2(View view) {
            super(view);
            // Binding runs once when the holder is created; the same fields are reused each time
            // the row is rebound.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holder for the trading layout, binding both the view-count text and the purchase-count
     * text.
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

        public ViewHolder3(View view) {
            super(view);
            // Fills all eight annotated fields, so the trading layout must contain every one of
            // their ids.
            ButterKnife.bind(this, view);
        }
    }
}
