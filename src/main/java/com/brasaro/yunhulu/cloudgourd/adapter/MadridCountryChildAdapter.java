/*
 * Shows a list of countries, each with a price rounded up to whole CHF and a check box that
 * mirrors the item's selected flag. The adapter only reads the list. Tapping the box does not
 * change selected here; it calls the check listener with the row position. The caller must update
 * the item and refresh the adapter for the box to stay in step with the data.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TrademarkMadridPriceBean;

import java.util.List;

/***
 *商标传值的国家列表
 */
public class MadridCountryChildAdapter extends RecyclerView.Adapter<MadridCountryChildAdapter.ViewHolder> {
    private Context mContext;
    private List<TrademarkMadridPriceBean.DataBean.ChildListBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Called with the tapped check box view and the row position it was bound with.
     */
    private OnItemClickListener mCheckClickListener;

    public void setOnCheckClickListener(OnItemClickListener mCheckClickListener) {
        this.mCheckClickListener = mCheckClickListener;
    }

    public MadridCountryChildAdapter(Context mContext, List<TrademarkMadridPriceBean.DataBean.ChildListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_madrid_country_child, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCountry.setText(mList.get(position).getCountryName());
        // The price is rounded up to a whole number before the unit is appended: 12.3 becomes 13
        // and prints as 13CHF, while 12.0 stays 12CHF.
        holder.tvPrice.setText(new Double(Math.ceil(mList.get(position).getFirstPrice())).intValue() + "CHF");
        // Both branches set the box, so a recycled holder never keeps the tick of the row it
        // showed before.
        if (mList.get(position).isSelected()) {
            holder.cbChoice.setChecked(true);
        } else {
            holder.cbChoice.setChecked(false);
        }
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;

        /**
         * Fills the annotated view fields from the inflated row, so they are ready before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
