/*
 * Shows a read-only list of countries with three fees each, using one inflated row per holder and
 * no click handling. Binding reads the CountryBean at the row's position. The list is held as
 * given, so changes to it appear only after the caller notifies the adapter.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;

import java.util.List;

public class SingleCountryRegisterAdapter extends RecyclerView.Adapter<SingleCountryRegisterAdapter.ViewHolder> {

    private Context mContext;
    private List<CountryBean> mList;
    private LayoutInflater mLayoutInflater;

    public SingleCountryRegisterAdapter(Context context, List<CountryBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_single_country_register, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCountry.setText(mList.get(position).getCountryName());
        // Each fee is rounded up and printed without decimals, so 88.01 shows as "89" and 88.0 as
        // "88".
        holder.tvFirstFee.setText(new Double(Math.ceil(mList.get(position).getFirstPrice())).intValue() + "");
        holder.tvAddFee.setText(new Double(Math.ceil(mList.get(position).getIncreasePrice())).intValue() + "");
        holder.tvSearchFee.setText(new Double(Math.ceil(mList.get(position).getSearchPrice())).intValue() + "");
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so an adapter created before the data arrives shows nothing
        // instead of failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        @BindView(R.id.tv_add_fee)
        TextView tvAddFee;
        @BindView(R.id.tv_search_fee)
        TextView tvSearchFee;

        /**
         * ButterKnife.bind fills the four view fields here, and onBindViewHolder relies on them
         * being set before any bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
