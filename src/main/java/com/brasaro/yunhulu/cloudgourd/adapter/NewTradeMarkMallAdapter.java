/*
 * Binds trade-mark items (NewTradeMarkMallBean.DataBean.PageBean) to mall list rows. Each row
 * shows an image, name, hot and on-sale badges, an other-group marker, price, class and
 * registration date. The list passed in is kept by reference and read by index on each bind, so
 * changes to it need the adapter notified. A row tap goes to the single OnItemClickListener with
 * the bound position, and that listener must be set before a row is tapped.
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

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;

import java.util.List;

public class NewTradeMarkMallAdapter extends RecyclerView.Adapter<NewTradeMarkMallAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * A null list is allowed and shows no rows.
     */
    public NewTradeMarkMallAdapter(Context context, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;

        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public NewTradeMarkMallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_mall_list, parent, false);
        return new NewTradeMarkMallAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewTradeMarkMallAdapter.ViewHolder holder, final int position) {
        // The URL is Constant.TRADE_MARK_URL followed by the item's picUrl.
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl()).into(holder.sdvTradeMark);
        // The same fallback applies: getFtmchin, then getFtmeng, then getFtmpy, each skipped when
        // null or empty.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }

        // Only 0 hides the badge; any other value, such as 1 or 2, shows it. Both branches set
        // visibility so recycled rows are reset.
        if (mList.get(position).getIsHot() == 0) {
            holder.tvHot.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.VISIBLE);
        }

        // The same rule applies to specialOffer: only 0 hides the on-sale badge.
        if (mList.get(position).getSpecialOffer() == 0) {
            holder.tvOnSale.setVisibility(View.GONE);
        } else {
            holder.tvOnSale.setVisibility(View.VISIBLE);
        }

        // The marker shows when otherGroup has any text; null or "" hides it.
        if (TextUtils.isEmpty(mList.get(position).getOtherGroup())){
            holder.tvOtherGroup.setVisibility(View.GONE);
        }else{
            holder.tvOtherGroup.setVisibility(View.VISIBLE);
        }

        // The price is rounded up before the zero test, so 0.3 becomes 1 and shows as a price, not
        // the fixed text. Only values above -1 and up to 0 round to 0 and show the fixed text. For
        // example, 2500.5 shows as 2501 after the R.string.rmb text.
        if (new Double(Math.ceil(mList.get(position).getPrice())).intValue() == 0) {
            holder.tvTradeMarkPrice.setText("面议");
        } else {
            holder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        }
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
        // Expects yyyyMMdd; a non-empty value shorter than 8 characters throws. When it is empty
        // the text is cleared.
        if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
            holder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" + mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
        } else {
            holder.tvTradeMarkDate.setText("");
        }
        // The position is fixed when the row is bound, and the listener receives it as it is.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_on_sale)
        TextView tvOnSale;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_other_group)
        TextView tvOtherGroup;


        /**
         * ButterKnife.bind runs the matching ViewBinding constructor, which fills the nine fields
         * above.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
