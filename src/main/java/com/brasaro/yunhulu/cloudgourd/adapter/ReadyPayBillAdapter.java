/*
 * Lists patent annual-fee rows in a RecyclerView, one checkable card each, showing the applicant,
 * the dates, a rounded-up total and a breakdown of the non-zero fees. The constructor either keeps
 * the caller's list or copies it into a new one. onBindViewHolder reads the row at each position
 * from that list to fill a ViewHolder whose fields ButterKnife binds. Checkbox taps are not
 * applied here: they go, with the position and the whole list, to the listener given to
 * setOnItemClickListener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;

import java.util.ArrayList;
import java.util.List;

public class ReadyPayBillAdapter extends RecyclerView.Adapter<ReadyPayBillAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Row data; stays null until the constructor or getDataList sets it, and getItemCount treats
     * null as empty.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before any checkbox is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the position captured when the row was bound, together with the adapter's own
         * list rather than a copy.
         */
        void onItemClickListener(int position, List<AnnualFeePatentListBean.DataBean.RowsBean> mList);
    }

    /**
     * With isLoadMore false the caller's list is kept as is. With true, mList is still null at
     * this point, so getDataList creates a new ArrayList and the rows are copied into it.
     */
    public ReadyPayBillAdapter(Context context, List<AnnualFeePatentListBean.DataBean.RowsBean> mList,boolean isLoadMore) {
        this.mContext = context;
        if (!isLoadMore){
            this.mList = mList;
        }else {
            getDataList().addAll(mList);
        }
        mLayoutInflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first use, so callers can add rows even when none were given.
     */
    public List<AnnualFeePatentListBean.DataBean.RowsBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mLayoutInflater.inflate(R.layout.item_ready_pay_bill, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvPatentName.setText(mList.get(position).getPatentName());
        // The date line is the label, then the application date through DateUtils.toDate, a slash,
        // and the payment date passed to formatPhpTime with the pattern yyyy-MM-dd.
        holder.tvDate.setText(mContext.getString(R.string.filingdate_enddate_colon) + DateUtils.toDate(mList.get(position).getApplicationDate())
                + "/" + com.brasaro.yunhulu.framework.utils.DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getPaymentDate()));
        holder.tvProposer.setText(mContext.getString(R.string.proposer_colon) + mList.get(position).getApplicantName());
        // The total is the four fees summed, then rounded up to a whole number. For example, a
        // 900.0 annual fee plus a 150.2 service fee gives 1050.2, shown as 1051 after the currency
        // string.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getAnnualFee()
                + mList.get(position).getLateFee() + mList.get(position).getOfficerFee() + mList.get(position).getServiceFee())).intValue());

        // Only the type names A1, A2 and A3 set an icon; any other value sets none here.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        // Each listed fee is rounded up on its own and followed by three spaces, in the order
        // annual, official, service, late. A row whose only fee is a 150.2 service fee yields
        // 服务费：151 plus the spaces.
        String fee = "";
        // 既不等于"0.0"也不等于"0"时才显示该项费用
        if (!StringUtils.toString(mList.get(position).getAnnualFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getAnnualFee()).equals("0")) {
            fee = fee + "年费：" + new Double(Math.ceil(mList.get(position).getAnnualFee())).intValue() + "   ";
        }
        if (!StringUtils.toString(mList.get(position).getOfficerFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getOfficerFee()).equals("0")) {
            fee = fee + "官费：" + new Double(Math.ceil(mList.get(position).getOfficerFee())).intValue() + "   ";
        }
        if (!StringUtils.toString(mList.get(position).getServiceFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getServiceFee()).equals("0")) {
            fee = fee + "服务费：" + new Double(Math.ceil(mList.get(position).getServiceFee())).intValue() + "   ";
        }
        if (!StringUtils.toString(mList.get(position).getLateFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getLateFee()).equals("0")) {
            fee = fee + "滞纳金：" + new Double(Math.ceil(mList.get(position).getLateFee())).intValue() + "   ";
        }
        holder.tvFee.setText(fee);
        // The checked state is set both ways because holders are reused for other rows.
        if (mList.get(position).isSelected()) {
            holder.cbChoice.setChecked(true);
        } else {
            holder.cbChoice.setChecked(false);
        }
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; it is not re-read when the tap
                // happens.
                mClickListener.onItemClickListener(position, mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }


    /**
     * ButterKnife.bind fills these fields from the row layout, so each bound id must exist in
     * item_ready_pay_bill.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_proposer)
        TextView tvProposer;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
