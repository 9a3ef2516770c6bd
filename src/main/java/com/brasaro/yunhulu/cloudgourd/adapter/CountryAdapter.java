/*
 * Lists AnnualFeeContrastBean.DataBean elements as country rows in a RecyclerView and reports a
 * tapped row's position to a listener. onCreateViewHolder inflates item_country, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder writes the country name, sets
 * black text and hides tvView on every row. The list reference is kept, not copied, so counts and
 * binds follow later changes the caller makes to it once the adapter is notified.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;

import java.util.List;

/**
 * 国家适配器类
 */

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private List<AnnualFeeContrastBean.DataBean> mList;
    private OnItemClickListener mClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public CountryAdapter(Context context, List<AnnualFeeContrastBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater
                .inflate(R.layout.item_country, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCountry.setText(mList.get(position).getCountryname());
        // Colour and tvView visibility are set on every bind, so a reused row always ends up with
        // black text and a hidden tvView, whatever the layout defaults are.
        holder.tvCountry.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.tvView.setVisibility(View.GONE);
        // Each bind replaces the row's click listener with one that passes the bind-time position.
        // mClickListener must already be set.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Inner holder with package-private fields filled by ButterKnife.bind; rlLayout is declared as
     * a LinearLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
