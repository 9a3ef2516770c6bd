/*
 * Binds BaseFilterBean settings to rows that hold a label and a Switch, and keeps each bean's
 * status in step with the switch the user taps. The bean itself is changed on the tap, so the
 * caller's list always holds the current states. The optional listener only learns which row
 * changed and what its state was before.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnSwitchClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;

import java.util.List;

/**
 * One row per notification setting: its description and a switch that is on when the status is 1.
 * A tap reports the state before the tap (true = was on) with the row's position, and the row
 * keeps the new state.
 */
public class SwitchAdapter extends RecyclerView.Adapter<SwitchAdapter.ViewHolder> {
    private List<BaseFilterBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnSwitchClickListener mSwitchClickListener;

    public SwitchAdapter(Context context, List<BaseFilterBean> list) {
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Despite its name, this is the setter for the tap listener. The listener may be left unset,
     * because the click handler checks it for null.
     */
    public void OnSwitchClickListener(OnSwitchClickListener switchClickListener) {
        this.mSwitchClickListener = switchClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_switch, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BaseFilterBean bean = mList.get(position);
        holder.tvSwitchName.setText(bean.getKey());
        // The checked state is set from the bean on every bind, since a recycled Switch still
        // shows the previous row's state.
        holder.swSwitch.setChecked(bean.getStatus() == 1);
        holder.swSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag holds the status before the tap. For example, status 1 gives flag true, the
                // bean becomes 0, and the listener receives true. Any status other than 1 counts
                // as off and becomes 1.
                boolean flag = bean.getStatus() == 1;
                // The Switch has already toggled its own checked state as part of the click, so
                // flipping the bean here keeps the view and the data matching without a rebind.
                bean.setStatus(flag ? 0 : 1);
                if (mSwitchClickListener != null) {
                    mSwitchClickListener.OnItemClick(flag, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSwitchName;
        public Switch swSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSwitchName = (TextView) itemView.findViewById(R.id.tv_switch_name);
            swSwitch = (Switch) itemView.findViewById(R.id.sw_switch);
        }
    }
}
