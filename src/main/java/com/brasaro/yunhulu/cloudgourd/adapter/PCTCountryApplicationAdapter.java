/*
 * A read-only list that shows each chosen CountryBean's name and two fees rounded up to whole
 * numbers. It keeps the caller's list by reference and has no listeners, so the caller must call a
 * notify method after changing that list for the rows to update.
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

public class PCTCountryApplicationAdapter extends RecyclerView.Adapter<PCTCountryApplicationAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<CountryBean> mList;


    public PCTCountryApplicationAdapter( Context mContext,  List<CountryBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public PCTCountryApplicationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching to the RecyclerView, which adds the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_pct_country_application,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PCTCountryApplicationAdapter.ViewHolder holder, final int position) {
        holder.tvCountry.setText(mList.get(position).getCountryName());
        // Prices are rounded up before display, e.g. 99.01 shows 100 and 99.0 shows 99; intValue
        // then drops the fractional part, which is already zero.
        holder.tvFirstFee.setText(  (new Double (Math.ceil(mList.get(position).getFirstPrice())).intValue()) +"");
        holder.tvSecondFee.setText(  (new Double (Math.ceil(mList.get(position).getIncreasePrice())).intValue()) +"");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * The constructor fills the three fields with ButterKnife.bind; their ids must exist in
     * item_pct_country_application.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        @BindView(R.id.tv_second_fee)
        TextView tvSecondFee;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }
}
