/*
 * Shows the sub-countries of one parent country as rows, each with a name, two fees rounded up and
 * a checkbox. Each row's check state is taken from the bean's selected flag. A tap on the checkbox
 * is passed, with the row position, to the listener set through setOnCheckClickListener; that
 * listener, not this adapter, flips the flag and updates any selection lists. These rows reuse the
 * parent row layout but keep its expand arrow hidden and its nested list gone.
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
import com.brasaro.yunhulu.cloudgourd.bean.PCTCountryBean;

import java.util.List;

public class PCTCountryChildAdapter extends RecyclerView.Adapter<PCTCountryChildAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private boolean mOpen = false;
    private OnItemClickListener mClickListener;
    /**
     * Held by reference, so selected flags changed by the check listener show up on the next bind;
     * null gives zero rows.
     */
    private List<PCTCountryBean.DataBean.BabyBean> mList;
    /**
     * Must be set before a checkbox can be tapped, because the click handler calls it directly.
     */
    private OnItemClickListener mCheckClickListener;

    public PCTCountryChildAdapter(Context context, List<PCTCountryBean.DataBean.BabyBean> listBeans) {
        mContext = context;
        mList = listBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnCheckClickListener(OnItemClickListener listener) {
        mCheckClickListener = listener;
    }

    @Override
    public PCTCountryChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_pct_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PCTCountryChildAdapter.ViewHolder holder, final int position) {
        holder.tvCountry.setText(mList.get(position).getCName());
        // Fees are rounded up to whole units: an apply price of 12.3 gives ceil 13.0, then
        // intValue 13, shown as "13".
        holder.tvFirstFee.setText(new Double(Math.ceil(mList.get(position).getApplyPrice())).intValue() + "");
        holder.tvAddFee.setText(new Double(Math.ceil(mList.get(position).getAuthorizePrice())).intValue() + "");

        /*设置折叠图标*/
        holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
        // Child rows have no further level, so every bind hides the nested list and the arrow,
        // overriding whatever a recycled holder showed before.
        holder.rvCountryChild.setVisibility(View.GONE);
        holder.ivOpen.setVisibility(View.INVISIBLE);

        /*判断条目item子recyclerView中的checkbox是否被勾选*/
        if (mList.get(position).isSelected()) {
            // Both branches set the box explicitly because a recycled holder would otherwise keep
            // the previous row's check state.
            holder.cbChoice.setChecked(true);
        } else {
            holder.cbChoice.setChecked(false);
        }

        /*设置条目item子recyclerView中的checkbox点击事件*/
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; this handler does not touch the bean,
                // so the listener must record the new selected state.
                mCheckClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        @BindView(R.id.tv_second_fee)
        TextView tvAddFee;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.rv_country_child)
        RecyclerView rvCountryChild;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the matching binding class and throws
            // if a view is missing.
            ButterKnife.bind(this, view);
        }
    }
}
