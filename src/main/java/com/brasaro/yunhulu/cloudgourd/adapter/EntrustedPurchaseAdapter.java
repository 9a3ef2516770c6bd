/*
 * Binds TradeMarkMallBean.DataBean.PageBean entries to trademark cards. The logo loads from
 * Constant.TRADE_MARK_URL joined with the item's picUrl, and the title takes the first non-empty
 * of three name fields. The type, registration number and proposer lines are each a fixed label
 * plus item values. Java string joining turns a null into the text "null", so a groupType of 25
 * with a null groupName shows the label followed by 25-null. The caller owns the list and must
 * notify the adapter after changing it. Taps on a card's outer layout go to the listener with the
 * row position.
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

public class EntrustedPurchaseAdapter extends RecyclerView.Adapter<EntrustedPurchaseAdapter.ViewHolder> {
    private Context mContext;
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Called without a null check from every card's click handler, so it must be set before cards
     * can be tapped.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }


    public EntrustedPurchaseAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EntrustedPurchaseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_entrusted_purchase, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EntrustedPurchaseAdapter.ViewHolder holder, final int position) {
        //商标 logo
        holder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());

        //商标名
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            // getFtmchin wins whenever TextUtils.isEmpty finds it neither null nor empty. For
            // example, an empty Ftmchin with Ftmeng "ABC" skips to the next branch and shows ABC.
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            // Reached only when both earlier names are null or empty, and getFtmpy is set without
            // a check, so the title can end up blank.
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }
        //商标类型
        holder.tvTradeMarkType.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
        //注册号
        holder.tvTradeMarkNumber.setText("注册号：" + mList.get(position).getTrademarkNo());
        //申请人
        holder.tvProposer.setText("申请人：" + mList.get(position).getSqr());

        // The handler captures the position passed to this bind and reports it together with the
        // tapped layout.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_number)
        TextView tvTradeMarkNumber;
        @BindView(R.id.tv_trade_mark_type)
        TextView tvTradeMarkType;
        @BindView(R.id.tv_proposer)
        TextView tvProposer;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all seven annotated fields at once, and throws if the
            // item_trade_mark_entrusted_purchase layout lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
