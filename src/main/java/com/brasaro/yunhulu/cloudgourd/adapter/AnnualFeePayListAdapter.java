/*
 * Lists patents with their application number, a type icon and the sum of annual fee and late fee
 * rounded up. Its row count comes from the size passed to the constructor, not from the list, so
 * the two must agree. A size larger than the list makes binding throw IndexOutOfBoundsException,
 * and a smaller size hides the rows at the end. The list is kept by reference and read by position
 * on every bind.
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

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;

import java.util.List;

/**
 *@description: 缴年费列表
 */

public class AnnualFeePayListAdapter extends RecyclerView.Adapter<AnnualFeePayListAdapter.ViewHolder> {

    private List<AnnualFeeListBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * Fixed row count: nothing here updates it, so it stays at the constructor value even when the
     * list grows or shrinks.
     */
    private int mSize;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public AnnualFeePayListAdapter(Context context, List<AnnualFeeListBean.DataBean.PageBean> dataList,int size) {
        mContext = context;
        mList = dataList;
        mLayoutInflater = LayoutInflater.from(context);
        mSize = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        holder.tvPatentName.setText(mList.get(position).getPatentName());
        // Shows the patent number after its localized label.
        holder.tvPatentNumber.setText(mContext.getString(R.string.application_number_colon)+mList.get(position).getPatentNo());
        //费用总计 ----年费+滞纳金
        Double totalFee = mList.get(position).getAnnualFee() + mList.get(position).getLateFee();
        // For example, an annual fee of 500.0 plus a late fee of 12.3 gives 512.3, shown as 513
        // after the currency prefix.
        holder.tvPrice.setText(mContext.getString(R.string.rmb)+new Double(Math.ceil(totalFee)).intValue());

        // Codes other than A1, A2 and A3 set no image, so a recycled holder keeps the icon it had,
        // and getTypeName must not return null.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        }else if (mList.get(position).getTypeName().equals("A2")){
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        }else if (mList.get(position).getTypeName().equals("A3")){
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }

    }


    @Override
    public int getItemCount() {
        // Returns mSize even when mList is null or shorter than mSize.
        return mSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
