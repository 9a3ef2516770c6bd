/*
 * Read-only table of the chosen Madrid countries. The constructor keeps the caller's list of
 * CountryBean, and each bind writes three cells from one bean: the name and two fees. No listener
 * is set, so taps on rows do nothing here.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;

import java.util.List;

/**
 * 马德里注册已选国家列表：每行显示国家或地区名称、首类费和每增一类费（瑞士法郎），只读，无点击。
 */
public class MadridCountryRegisterAdapter extends RecyclerView.Adapter<MadridCountryRegisterAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, so changes to it appear only after the caller notifies the adapter.
     */
    private List<CountryBean> mList;
    private LayoutInflater mLayoutInflater;

    public MadridCountryRegisterAdapter(Context context, List<CountryBean> list) {
        this.mContext = context;
        this.mList = list;
        // Built once from the given context and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_madrid_country_register, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCountry.setText(mList.get(position).getCountryName());
        // Fees are in CHF and rounded up, as on the picker, for example 99.01 becomes 100.
        holder.tvFirstFee.setText(new Double(Math.ceil(mList.get(position).getFirstPrice())).intValue() + "CHF");
        // Rounds the same way as the first fee: an increase price of 42.5 shows as 43CHF, and 42.0
        // stays 42CHF.
        holder.tvAddFee.setText(new Double(Math.ceil(mList.get(position).getIncreasePrice())).intValue() + "CHF");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountry;
        TextView tvFirstFee;
        TextView tvAddFee;

        public ViewHolder(View itemView) {
            super(itemView);
            // The three ids must exist in item_madrid_country_register.
            tvCountry = (TextView) itemView.findViewById(R.id.tv_country);
            tvFirstFee = (TextView) itemView.findViewById(R.id.tv_first_fee);
            tvAddFee = (TextView) itemView.findViewById(R.id.tv_add_fee);
        }
    }
}
