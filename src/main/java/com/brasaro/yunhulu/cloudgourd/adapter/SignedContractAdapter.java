/*
 * Shows signed contracts in a RecyclerView and reports taps to an OnItemClickListener.
 * onCreateViewHolder inflates item_signed_contract, and the ViewHolder finds its five text views
 * once. onBindViewHolder fills those views from the RowsBean at that position and installs a click
 * handler on the whole row. The list reference and the listener are the only state shared with the
 * caller, and the listener has to be set before any row can be tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SignedContractListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 已签合同列表适配器：每行显示合同名称、编号、甲乙双方和时间，点击整行回调所在位置。
 */
public class SignedContractAdapter extends RecyclerView.Adapter<SignedContractAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so rows the caller appends show after a notify call on this adapter.
     */
    private List<SignedContractListBean.DataBean.RowsBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Call this before rows can be tapped: the row click handler invokes the listener without
     * checking it for null.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public SignedContractAdapter(Context context, List<SignedContractListBean.DataBean.RowsBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mLayoutInflater.inflate(R.layout.item_signed_contract, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row is fetched once and reused for all five fields.
        SignedContractListBean.DataBean.RowsBean row = mList.get(position);
        holder.tvContractName.setText("合同名称：" + row.getTitle());
        holder.tvContractNumber.setText("合同编号：" + row.getContractNo());
        holder.tvA.setText("甲方：" + row.getFirstParty());
        holder.tvB.setText("乙方：" + row.getSecondParty());
        // The creation time goes through DateUtils.formatPhpTime with a date-only pattern, so no
        // time of day is shown.
        holder.tvDate.setText("时间：" + DateUtils.formatPhpTime("yyyy-MM-dd", row.getCreateAt()));
        // A new handler replaces the one on a recycled holder, so each tap reports the position
        // this holder was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any contracts are
        // loaded.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContractName;
        TextView tvContractNumber;
        TextView tvA;
        TextView tvB;
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
            tvContractNumber = (TextView) view.findViewById(R.id.tv_contract_number);
            tvA = (TextView) view.findViewById(R.id.tv_a);
            tvB = (TextView) view.findViewById(R.id.tv_b);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
