/*
 * Lists trademark entries with a picture, name, registration number, class, applicant, an optional
 * status label and an on-sale badge, plus a checkbox shown only when mEditMode is not
 * MYLIVE_MODE_CHECK. Three listeners receive events: row taps and sell taps go to
 * OnItemClickListener instances, and checkbox taps go to OnEditClickListener together with the
 * whole list. Each is called without a null check, so every one that can fire must be set first.
 * setEditMode switches the checkbox on or off for all rows by rebinding everything.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.ArrayList;
import java.util.List;

public class MyTradeMarkAdapter extends RecyclerView.Adapter<MyTradeMarkAdapter.ViewHolder> {
    /**
     * The mode value that hides the checkbox; mEditMode starts with it, and any other value shows
     * the box.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;
    private OnEditClickListener mOnItemClickListener;
    private OnItemClickListener mSaleClickListener;

    public MyTradeMarkAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;

        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Gets the tapped position and the adapter's own list, so the receiver can change selection
     * flags in place; the adapter never writes isSelected itself, and the box shows the bean's
     * flag again on the next bind.
     */
    public interface OnEditClickListener {
        void setOnEditClickListener(int position, List<TradeMarkMallBean.DataBean.PageBean> tradeMarkMalls);
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnItemClickListener = onEditClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public void setOnSaleClickListener(OnItemClickListener onSaleClickListener) {
        this.mSaleClickListener = onSaleClickListener;
    }

    @Override
    public MyTradeMarkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = mLayoutInflater.inflate(R.layout.item_my_trade_mark, parent, false);
        ViewHolder viewHolder = new ViewHolder(recyclerView);
        return viewHolder;
    }

    /**
     * Creates an empty ArrayList when the adapter was built with null, so callers can always add
     * to the returned list; it is the same list the adapter reads, so changes need a notify call
     * to appear.
     */
    public List<TradeMarkMallBean.DataBean.PageBean> getDataList() {
        if (null == mList) {
            mList = new ArrayList<TradeMarkMallBean.DataBean.PageBean>();
        }
        return mList;
    }

    public void setEditMode(int mEditMode) {
        this.mEditMode = mEditMode;
        // A full refresh is needed because every visible row's checkbox visibility depends on the
        // mode.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            // The checked state is set on both branches because holders are reused and would
            // otherwise keep another row's tick.
            if (mList.get(position).isSelected()) {
                holder.cbChoice.setChecked(true);
            } else {
                holder.cbChoice.setChecked(false);
            }
        }
        // The bean's picture path is appended to Constant.TRADE_MARK_URL to form the full image
        // address.
        holder.sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
        holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        holder.tvRegisterNum.setText("注册号：" + mList.get(position).getTrademarkNo());
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
        holder.tvProposer.setText("申请人：" + mList.get(position).getSqr());
        holder.tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSaleClickListener.onItemClick(v, position);
            }
        });
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // Only a sale status of exactly 2 shows the on-sale badge; every other value hides it.
        if (mList.get(position).getSaleStatus() == 2) {
            holder.tvOnSale.setVisibility(View.VISIBLE);
        } else {
            holder.tvOnSale.setVisibility(View.GONE);
        }
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.setOnEditClickListener(position, mList);
            }
        });
        // A null or empty status name hides the label rather than showing a blank one.
        if (!TextUtils.isEmpty(mList.get(position).getStatusName())) {
            holder.tvStatusName.setText(mList.get(position).getStatusName());
            holder.tvStatusName.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatusName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_proposer)
        TextView tvProposer;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_register_num)
        TextView tvRegisterNum;
        @BindView(R.id.tv_on_sale)
        TextView tvOnSale;
        @BindView(R.id.tv_sell)
        TextView tvSell;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
