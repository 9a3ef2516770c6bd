/*
 * Shows payment entries as RecyclerView rows, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates item_substitute_pay, and the ViewHolder fills its
 * fields through ButterKnife. onBindViewHolder then writes the year, amount, status, date and late
 * fee of the entry at that position. Column title views appear only on the first row, so the list
 * reads as a table with a single header row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SubstitutePayBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class SubstitutePayAdapter extends RecyclerView.Adapter<SubstitutePayAdapter.ViewHolder> {

    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }
    /**
     * The list reference is kept as given, not copied. A null list yields zero rows.
     */
    private List<SubstitutePayBean.DataBean.PaymentListBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public SubstitutePayAdapter(Context mContext, List<SubstitutePayBean.DataBean.PaymentListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SubstitutePayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_substitute_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubstitutePayAdapter.ViewHolder holder, final int position) {
        // Titles show only at position 0. Both branches are needed because holders are recycled: a
        // holder first bound at 0 and then reused lower down would otherwise keep its titles
        // visible.
        if(position == 0){
            holder.tvSubstituteYearTitle.setVisibility(View.VISIBLE);
            holder.tvSubstituteAmountTitle.setVisibility(View.VISIBLE);
            holder.tvSubstituteStatusTitle.setVisibility(View.VISIBLE);
            holder.tvSubstituteDateTitle.setVisibility(View.VISIBLE);
        }else{
            holder.tvSubstituteYearTitle.setVisibility(View.GONE);
            holder.tvSubstituteAmountTitle.setVisibility(View.GONE);
            holder.tvSubstituteStatusTitle.setVisibility(View.GONE);
            holder.tvSubstituteDateTitle.setVisibility(View.GONE);
        }
        // The year is wrapped in a fixed prefix and suffix, e.g. a payYear of 3 shows "第3年".
        holder.tvSubstituteYear.setText("第" + mList.get(position).getPayYear() + "年" );
        // The annual fee is rounded up to a whole number before display. For example, 120.3
        // becomes 121, shown after the rmb string resource.
        holder.tvSubstituteAmount.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getAnnualFee())).intValue());
        holder.tvSubstituteStatus.setText(mList.get(position).getStatusName());
        // The payment date is formatted with the pattern yyyy-MM-dd by DateUtils.formatPhpTime.
        holder.tvSubstituteDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getPaymentDate()));
        // The late fee label is hidden only when StringUtils.toString of the fee is exactly "0.0".
        // Otherwise the fee is rounded up and shown in parentheses, e.g. 4.2 gives "(" + rmb +
        // "5)". Setting visibility in both branches keeps recycled rows correct.
        if(StringUtils.toString(mList.get(position).getLateFee()).equals("0.0")){
            holder.tvLateFee.setVisibility(View.GONE);
        }else{
            holder.tvLateFee.setVisibility(View.VISIBLE);
            holder.tvLateFee.setText("(" + mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getLateFee())).intValue() +")");
        }

    }

    @Override
    public int getItemCount() {
        // Guards against a null list so the RecyclerView sees an empty adapter instead of
        // crashing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_substitute_year_title)
        TextView tvSubstituteYearTitle;
        @BindView(R.id.tv_substitute_year)
        TextView tvSubstituteYear;
        @BindView(R.id.tv_substitute_amount_title)
        TextView tvSubstituteAmountTitle;
        @BindView(R.id.tv_substitute_amount)
        TextView tvSubstituteAmount;
        @BindView(R.id.tv_substitute_status_title)
        TextView tvSubstituteStatusTitle;
        @BindView(R.id.tv_substitute_status)
        TextView tvSubstituteStatus;
        @BindView(R.id.tv_substitute_date_title)
        TextView tvSubstituteDateTitle;
        @BindView(R.id.tv_substitute_date)
        TextView tvSubstituteDate;
        @BindView(R.id.tv_late_fee)
        TextView tvLateFee;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
