/*
 * Lists trademark trade offers. Each row loads the trademark image from Constant.TRADE_MARK_URL
 * plus the item's picture path into a SimpleDraweeView, and shows a name, class, registration
 * number and applicant. Row taps are reported to the listener set through setOnItemClickListener.
 * The list passed to the constructor is kept as the same reference, so later changes to it appear
 * once the caller notifies the adapter.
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
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;

import java.util.List;

/***
 *首页--商标交易  交易列表
 */
public class MallTMEntrustedPurchaseAdapter extends RecyclerView.Adapter<MallTMEntrustedPurchaseAdapter.ViewHolder> {
    private Context mContext;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives the tapped row view and its position.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public MallTMEntrustedPurchaseAdapter(Context mContext, List<NewTradeMarkMallBean.DataBean.PageBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_entrusted_purchase, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
        // The name falls back in order: ftmchin if non-empty, else ftmeng if non-empty, else ftmpy
        // as it is, even if it is empty. For example, an item with only ftmeng set shows ftmeng.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }
        // Group type and group name are joined with a hyphen after the label; for example, type 25
        // with name N gives 商标分类：25-N.
        holder.tvTradeMarkType.setText("商标分类：" + mList.get(position).getGroupType() + "-" +mList.get(position).getGroupName());
        holder.tvTradeMarkNumber.setText("注册号：" + mList.get(position).getTrademarkNo());
        holder.tvProposer.setText("申请人：" + mList.get(position).getSqr());

        // The listener is replaced on each bind, so a reused row reports the position it was last
        // bound to.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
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

        /**
         * ButterKnife.bind fills the annotated fields from the row view, so onBindViewHolder can
         * use them directly.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
