/*
 * Fills a list of per-country price rows from child price beans; each row shows a country name,
 * three rounded fees and a selection checkbox. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder writes the bean at that position into it. Checkbox taps go to the
 * listener set with setOnCheckClickListener, which must be set before any row is tapped. The list
 * is held as the same object the caller passed, so the caller changes it and notifies the adapter
 * itself.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;

import java.util.List;

public class SingleCountryChildAdapter extends RecyclerView.Adapter<SingleCountryChildAdapter.ViewHolder> {

    private OnItemClickListener mClickListener;
    private OnItemClickListener mCheckClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SingleCountryPriceBean.DataBean.ChildListBean> mList;
    private boolean mOpen = false;

    public SingleCountryChildAdapter(Context context, List<SingleCountryPriceBean.DataBean.ChildListBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnCheckClickListener(OnItemClickListener listener) {
        this.mCheckClickListener = listener;
    }

    @Override
    public SingleCountryChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_single_country, parent, false);
        return new SingleCountryChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SingleCountryChildAdapter.ViewHolder holder, final int position) {
        holder.tvCountry.setText(mList.get(position).getCountryName());
        // Fees are rounded up to whole numbers before display: a first price of 120.2 becomes
        // 121.0 through Math.ceil and shows as "121", while 120.0 stays "120".
        holder.tvFirstFee.setText(new Double(Math.ceil(mList.get(position).getFirstPrice())).intValue() + "");
        holder.tvAddFee.setText(new Double(Math.ceil(mList.get(position).getIncreasePrice())).intValue() + "");
        holder.tvSearchFee.setText(new Double(Math.ceil(mList.get(position).getSearchPrice())).intValue() + "");

        // child rows never expand: the arrow is hidden and the nested list stays collapsed
        holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
        holder.rvCountryChild.setVisibility(View.GONE);
        holder.ivOpen.setVisibility(View.INVISIBLE);

        // The box is reset from the bean on every bind, so a recycled holder never keeps the
        // previous row's tick. This adapter never writes the flag, so the listener has to update
        // the bean for a tick to survive rebinding.
        if (mList.get(position).isSelected()) {
            holder.cbChoice.setChecked(true);
        } else {
            holder.cbChoice.setChecked(false);
        }

        // The index passed on is the position captured at bind time, so rows must be rebound after
        // items move for it to still match the list.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        @BindView(R.id.tv_add_fee)
        TextView tvAddFee;
        @BindView(R.id.tv_search_fee)
        TextView tvSearchFee;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.rv_country_child)
        RecyclerView rvCountryChild;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
