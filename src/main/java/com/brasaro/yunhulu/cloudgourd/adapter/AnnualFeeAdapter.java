/*
 * RecyclerView adapter that always shows three rows inflated from item_annual_fee, each holding
 * pay-fee, save and service-charge text views inside a RelativeLayout; no row data is passed in.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeAdapter extends RecyclerView.Adapter<AnnualFeeAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public AnnualFeeAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself adds the row; parent only supplies
        // layout params.
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_fee)
        TextView tvPayFee;
        @BindView(R.id.tv_save)
        TextView tvSave;
        @BindView(R.id.tv_service_charge)
        TextView tvServiceCharge;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // AnnualFeeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,view);
        }
    }
}
