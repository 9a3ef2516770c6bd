/*
 * Lists the payments of one payment record, reusing the item_annual_fee_pay_list row. Each row
 * shows the patent name, the number behind a string-resource label, the fee rounded up to a whole
 * number behind another label, and a type icon.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PayRecordBean;

import java.util.List;

public class PayRecordDetailAdapter extends RecyclerView.Adapter<PayRecordDetailAdapter.ViewHolder> {

    private List<PayRecordBean.DataBean.RowsBean.PaymentListBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private ReadyPayBillAdapter.OnItemClickListener mClickListener;

    public void setOnItemClickListener(ReadyPayBillAdapter.OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public PayRecordDetailAdapter(Context context, List<PayRecordBean.DataBean.RowsBean.PaymentListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvPatentName.setText(mList.get(position).getPatentName());
        holder.tvPatentNumber.setText(mContext.getString(R.string.application_number_colon) + mList.get(position).getPatentNo());
        // Math.ceil rounds up before truncating to int. For example, a fee of 899.2 becomes 900.0
        // and shows as 900, while 900.0 stays 900.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil((mList.get(position).getAnnualFee()))).intValue());
        //A1是外观设计，A2是实用新型，A3是发明
        if (mList.get(position).getTypeName().equals("A1")) {
            // Matched against getTypeName here; a name other than A1, A2 or A3 leaves the recycled
            // row's previous icon.
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, which keeps onBindViewHolder from reading an absent list.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the four views of one payment row, filled by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
