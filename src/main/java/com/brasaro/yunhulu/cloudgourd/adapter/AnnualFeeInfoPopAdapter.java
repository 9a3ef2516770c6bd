/*
 * Shows one row per fee year in a RecyclerView, each with a checkbox, the year number and a
 * rounded-up price. The constructor either keeps the caller's list or copies its items into a
 * fresh list through getDataList, and onBindViewHolder reads that list by position. A checkbox
 * click goes to the listener from setOnItemClickListener together with the row position. The
 * checked state is redrawn from isSelected on every bind, so a toggle only lasts through rebinding
 * if the listener changes the data and refreshes.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 *@description: 缴年费
 */

public class AnnualFeeInfoPopAdapter extends RecyclerView.Adapter<AnnualFeeInfoPopAdapter.ViewHolder> {

    /**
     * Backing rows; null until the constructor assigns it or getDataList creates it, and a null
     * list means zero rows.
     */
    private List<AnnualFeeInfoBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * With isList false the caller's list is shared, so later changes to it show after a notify;
     * with isList true its items are copied into a new list, and a null dataList then throws in
     * addAll.
     */
    public AnnualFeeInfoPopAdapter(Context context, List<AnnualFeeInfoBean.DataBean> dataList, boolean isList) {
        mContext = context;
        if (!isList){
            mList = dataList;
        }else{
            getDataList().addAll(dataList);
        }
        mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Creates an empty ArrayList the first time it is needed and returns the live list, so rows
     * added through it appear only after a notify call.
     */
    public List<AnnualFeeInfoBean.DataBean> getDataList(){
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pop, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Pay year 3, for example, is shown as 第3年.
        holder.tvYear.setText("第"+mList.get(position).getPayYear()+"年");
        // Price is annual fee plus late fee, rounded up to a whole number: 120.0 plus 0.5 gives
        // 120.5, shown as 121 after the currency prefix.
        holder.tvPrice.setText(mContext.getString(R.string.rmb)+new Double(Math.ceil(mList.get(position).getAnnualFee()+mList.get(position).getLateFee())).intValue());

        // Both branches are needed because a recycled holder still carries the previous row's
        // checked state.
        if (mList.get(position).isSelected()) {
            holder.cbChoice.setChecked(true);
        }else{
            holder.cbChoice.setChecked(false);
        }

        // status 2 hides the checkbox, every other status shows it
        if (mList.get(position).getStatus() == 1){
            holder.cbChoice.setVisibility(View.VISIBLE);
        }else if (mList.get(position).getStatus() == 2){
            // INVISIBLE, unlike GONE, keeps the checkbox's space in the layout, so the year and
            // price keep their places.
            holder.cbChoice.setVisibility(View.INVISIBLE);
        }else {
            holder.cbChoice.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on each bind and captures this position; mClickListener must
        // be set before the first click, or the click throws NullPointerException.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            // Fills cbChoice, tvYear and tvPrice from the inflated item_annual_fee_pop view.
            ButterKnife.bind(this, view);
        }
    }
}
