/*
 * Lists patent type entries as checkable rows in a bottom pop-up, each row built from
 * item_popup_select. Each bind copies the entry's description and isSelected flag into the row's
 * ChoiceTextLayout. A tap on the row's RelativeLayout passes the row position to the registered
 * OnItemClickListener. The adapter never changes the selection itself, so the caller updates
 * isSelected on the beans and refreshes the list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;

import java.util.List;

/**
 * 专利类型适配器
 */
public class PopUpBottomTypeAdapter extends RecyclerView.Adapter<PopUpBottomTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<PatentTypeBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PopUpBottomTypeAdapter(Context context, List<PatentTypeBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_choice)
        ChoiceTextLayout tvChoice;
        @BindView(R.id.rl_choice)
        RelativeLayout rlChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public PopUpBottomTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_popup_select, parent, false);
        PopUpBottomTypeAdapter.ViewHolder holder = new PopUpBottomTypeAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PopUpBottomTypeAdapter.ViewHolder holder, final int position) {
        // The checked state is set on every bind, both true and false, so a recycled row never
        // keeps the previous entry's tick.
        holder.tvChoice.setChecked(mList.get(position).isSelected());
        holder.tvChoice.setText(mList.get(position).getDescription());
        // Taps are taken on rlChoice, not on the ChoiceTextLayout. setOnItemClickListener must be
        // called first, because the listener is used without a null check.
        holder.rlChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {

        // Zero rows when no list was given.
        return mList != null ? mList.size() : 0;
    }


}
