/*
 * Lists trademark records with an image, a name chosen from three fields, registration data and
 * two action buttons. Whole-row, sell and delete taps go to three separate OnItemClickListener
 * instances. The enterprise id given to the constructor decides, at every bind, whether the delete
 * button is shown. Each tap handler is rebuilt on bind and reports the position the holder was
 * last bound to, so the matching listener must be set before that view can be tapped.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.List;

/**
 * "商标管理"adapter：每行显示商标图、名称、注册号、分类和申请人，带“出售”和“删除”按钮。
 * 整行、出售、删除各自交给一个 OnItemClickListener。
 */
public class TradeMarkManageAdapter extends RecyclerView.Adapter<TradeMarkManageAdapter.ViewHolder> {
    private Context mContext;
    private List<TradeMarkMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Empty for my own trademarks; an enterprise id when the list shows an enterprise's trademarks,
     * which cannot be deleted from here, so the delete button is hidden then.
     */
    private String mEnterpriseId;
    /**
     * The row and sell listeners are needed in every mode; the delete listener only matters while
     * the delete button is visible.
     */
    private OnItemClickListener mClickListener, mSaleClickListener, mDeleteClickListener;

    public TradeMarkManageAdapter(Context context, List<TradeMarkMallBean.DataBean.PageBean> list, String enterpriseId) {
        this.mContext = context;
        this.mList = list;
        this.mEnterpriseId = enterpriseId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnSaleClickListener(OnItemClickListener listener) {
        this.mSaleClickListener = listener;
    }

    public void setOnDeleteClickListener(OnItemClickListener listener) {
        this.mDeleteClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TradeMarkMallBean.DataBean.PageBean bean = mList.get(position);
        // Glide gets the full URL, Constant.TRADE_MARK_URL followed by the bean's picture path, on
        // every bind. The loaded image replaces whatever a recycled holder showed before.
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + bean.getPicUrl()).into(holder.ivTradeMark);
        // 名称取中文、英文、拼音中第一个不为空的
        if (!TextUtils.isEmpty(bean.getFtmchin())) {
            // Example: with an empty Chinese name and an English name of ABC, the row shows ABC.
            // When both are empty the pinyin field is shown, even if it is empty too;
            // TextUtils.isEmpty counts null as empty.
            holder.tvTradeMarkName.setText(bean.getFtmchin());
        } else if (!TextUtils.isEmpty(bean.getFtmeng())) {
            holder.tvTradeMarkName.setText(bean.getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(bean.getFtmpy());
        }
        holder.tvTradeMarkNo.setText("注册号：" + bean.getTrademarkNo());
        // The class number and the class name are joined by a hyphen after the label.
        holder.tvTradeMarkClassify.setText("商标分类：" + bean.getGroupType() + "-" + bean.getGroupName());
        holder.tvApplicant.setText("申请人：" + bean.getSqr());
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the button;
        // any other id hides it with GONE, so it also takes no space.
        holder.tvDelete.setVisibility(TextUtils.isEmpty(mEnterpriseId) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        holder.tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSaleClickListener.onItemClick(v, position);
            }
        });
        // The handler is attached even when the button is hidden; a GONE view receives no taps, so
        // it only fires while the button is visible.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTradeMark;
        TextView tvTradeMarkName;
        TextView tvTradeMarkNo;
        TextView tvTradeMarkClassify;
        TextView tvApplicant;
        TextView tvSell;
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTradeMark = (ImageView) itemView.findViewById(R.id.iv_trade_mark);
            tvTradeMarkName = (TextView) itemView.findViewById(R.id.tv_trade_mark_name);
            tvTradeMarkNo = (TextView) itemView.findViewById(R.id.tv_trade_mark_no);
            tvTradeMarkClassify = (TextView) itemView.findViewById(R.id.tv_trade_mark_classify);
            tvApplicant = (TextView) itemView.findViewById(R.id.tv_applicant);
            tvSell = (TextView) itemView.findViewById(R.id.tv_sell);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
