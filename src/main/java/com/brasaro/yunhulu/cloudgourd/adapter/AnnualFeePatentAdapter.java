/*
 * Renders patents that owe annual fees: each row shows name, status, filing and payment dates,
 * applicant, a type icon, a breakdown of the nonzero fees and a rounded-up total. The list given
 * to the constructor is kept by reference, so the caller can change it and then notify.
 * onBindViewHolder reads every field again from the row at that position on each bind. A click on
 * the row container goes to the listener set through setOnItemClickListener, together with the row
 * position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 *@description: 缴年费 专利
 */

public class AnnualFeePatentAdapter extends RecyclerView.Adapter<AnnualFeePatentAdapter.ViewHolder> {

    /**
     * Shared with the caller; a null list is treated as empty by getItemCount.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public AnnualFeePatentAdapter(Context context, List<AnnualFeePatentListBean.DataBean.RowsBean> dataList) {
        mContext = context;
        mList = dataList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_patent, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.tvPatentName.setText(mList.get(position).getPatentName());
        holder.tvStatus.setText(mList.get(position).getStatusName());
        // A payment date whose string form is "0" means there is none, and the line then ends
        // right after the slash; otherwise the payment date follows the slash, formatted by
        // DateUtils.formatPhpTime as yyyy-MM-dd.
        if (!StringUtils.toString(mList.get(position).getPaymentDate()).equals("0")) {
            holder.tvDate.setText(mContext.getString(R.string.filingdate_enddate_colon)+DateUtils.toDate(mList.get(position).getApplicationDate())+"/"+ DateUtils.formatPhpTime("yyyy-MM-dd",mList.get(position).getPaymentDate()));
        }else{
            holder.tvDate.setText(mContext.getString(R.string.filingdate_enddate_colon)+DateUtils.toDate(mList.get(position).getApplicationDate())+"/");
        }
        holder.tvProposer.setText(mContext.getString(R.string.proposer_colon)+mList.get(position).getApplicantName());

        // Chooses the icon by type code A1, A2 or A3; any other code leaves the icon as it was,
        // and getTypeName must not return null.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        }else if (mList.get(position).getTypeName().equals("A2")){
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        }else if (mList.get(position).getTypeName().equals("A3")){
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        // Appends each fee whose string form is neither "0.0" nor "0", rounded up and followed by
        // three spaces; an annual fee of 300.2 with every other fee at zero gives 年费：301 followed
        // by the spaces.
        String feeDetail = "";
        if (!StringUtils.toString(mList.get(position).getAnnualFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getAnnualFee()).equals("0")) {
            feeDetail = feeDetail+"年费："+ new Double(Math.ceil(mList.get(position).getAnnualFee())).intValue()+"   ";
        }
        if (!StringUtils.toString(mList.get(position).getOfficerFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getOfficerFee()).equals("0")) {
            feeDetail = feeDetail+"官费："+new Double(Math.ceil(mList.get(position).getOfficerFee())).intValue()+"   ";
        }
        if (!StringUtils.toString(mList.get(position).getServiceFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getServiceFee()).equals("0")) {
            feeDetail = feeDetail+"服务费："+new Double(Math.ceil(mList.get(position).getServiceFee())).intValue()+"   ";
        }
        if (!StringUtils.toString(mList.get(position).getLateFee()).equals("0.0") && !StringUtils.toString(mList.get(position).getLateFee()).equals("0")) {
            feeDetail = feeDetail+"滞纳金："+new Double(Math.ceil(mList.get(position).getLateFee())).intValue()+"   ";
        }
        holder.tvFee.setText(feeDetail);
        //缴费信息总金额 ----年费+官费+服务费+滞纳金
        Double totalFee = mList.get(position).getAnnualFee() + mList.get(position).getOfficerFee() +mList.get(position).getServiceFee() +  mList.get(position).getLateFee();
        // The total is rounded up once, after summing, so it can be lower than the sum of the
        // rounded parts in the breakdown: 100.4 plus 50.4 shows parts 101 and 51 but a total of
        // 151.
        holder.tvPrice.setText(mContext.getString(R.string.rmb)+new Double(Math.ceil(totalFee)).intValue());

        // The handler captures this position, and mClickListener must be set before the first
        // click, or the click throws NullPointerException.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero rows while the list is null.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        /**
         * Fills all eight fields from the view, which must come from item_annual_fee_patent.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
