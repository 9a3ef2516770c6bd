/*
 * RecyclerView adapter for the payment summary of annual-fee entries. The first row carries the
 * title, and each row shows the payment year and the amount due, rounded up, with the late fee
 * spelled out when there is one. As in AnnualFeeInfoAdapter, the size passed in sets the row count
 * and must not exceed the list length.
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

import java.util.List;

public class AnnualFeeInfoPayAdapter extends RecyclerView.Adapter<AnnualFeeInfoPayAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AnnualFeeInfoBean.DataBean> mList;
    private int mSize = 0;
    private OnItemClickListener mClickListener;

    public AnnualFeeInfoPayAdapter(Context context, List<AnnualFeeInfoBean.DataBean> list, int size) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
        this.mSize = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_info_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // INVISIBLE, unlike GONE, keeps the title's space in later rows so every row has the same
        // layout; the else branch also resets recycled holders.
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.INVISIBLE);
        }
        holder.tvYear.setText("第" + mList.get(position).getPayYear() + "年");
        // With a late fee, the rounded total is followed by the late fee itself, unrounded, after
        // 包含滞纳费用 (late fee included); for example, 900 and 45.2 give the R.string.rmb prefix with
        // 946, then 45.2 in the bracket.
        if (mList.get(position).getLateFee() != 0) {
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getAnnualFee() + mList.get(position).getLateFee())).intValue() + "（包含滞纳费用："+mContext.getResources().getString(R.string.rmb)+mList.get(position).getLateFee()+"）");
        } else {
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getAnnualFee() + mList.get(position).getLateFee())).intValue());
        }


    }

    @Override
    public int getItemCount() {
        return mList != null ? mSize : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
