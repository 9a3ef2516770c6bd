/*
 * RecyclerView adapter listing annual-fee payment entries from AnnualFeeInfoBean.DataBean, with
 * column titles only on the first row. Each row shows the payment year, the fee total rounded up,
 * the payment date and a status text; the size argument, not the list, sets how many entries
 * appear.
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

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class AnnualFeeInfoAdapter extends RecyclerView.Adapter<AnnualFeeInfoAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AnnualFeeInfoBean.DataBean> mList;
    private int mSize = 0;
    private OnItemClickListener mClickListener;
    public AnnualFeeInfoAdapter(Context context, List<AnnualFeeInfoBean.DataBean> list, int size) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mList = list;
        // size may be smaller than the list to show only its first entries, for example a list of
        // 5 with size 2 shows two rows; it must not exceed the list's length, or get(position)
        // throws.
        this.mSize = size;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches are needed because holders are recycled: a holder first bound at position
        // 0 would otherwise keep its titles when reused lower down. GONE also frees the titles'
        // space.
        if (position == 0) {
            holder.tvPayYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayValueTitle.setVisibility(View.VISIBLE);
            holder.tvEndYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayStatusTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvPayYearTitle.setVisibility(View.GONE);
            holder.tvPayValueTitle.setVisibility(View.GONE);
            holder.tvEndYearTitle.setVisibility(View.GONE);
            holder.tvPayStatusTitle.setVisibility(View.GONE);
        }
        // For payYear 3 the text is 第3年, the third year.
        holder.tvPayYear.setText("第" + mList.get(position).getPayYear() + "年");
        // Annual and late fee are added and rounded up before truncating to int; for example, 900
        // plus 45.2 gives 945.2, rounded up to 946, shown after the R.string.rmb prefix.
        holder.tvPayValue.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getAnnualFee() + mList.get(position).getLateFee())).intValue());
        // Status 1 reads pending payment (待支付) and 2 reads paid (已支付); any other value clears the
        // text so a recycled row shows no stale status.
        if (mList.get(position).getStatus() == 1) {
            holder.tvPayStatus.setText("待支付");
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvPayStatus.setText("已支付");
        } else {
            holder.tvPayStatus.setText("");
        }
        holder.tvEndYear.setText(DateUtils.formatPhpTime("yyyy-MM-dd",mList.get(position).getPaymentDate()));

    }

    @Override
    public int getItemCount() {
        return mList != null ? mSize : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_year_title)
        TextView tvPayYearTitle;
        @BindView(R.id.tv_pay_year)
        TextView tvPayYear;
        @BindView(R.id.tv_pay_value_title)
        TextView tvPayValueTitle;
        @BindView(R.id.tv_pay_value)
        TextView tvPayValue;
        @BindView(R.id.tv_end_year_title)
        TextView tvEndYearTitle;
        @BindView(R.id.tv_end_year)
        TextView tvEndYear;
        @BindView(R.id.tv_pay_status_title)
        TextView tvPayStatusTitle;
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
