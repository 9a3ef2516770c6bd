/*
 * Lists order schedule rows in a RecyclerView, one item_order_schedule item per element of the
 * list given to the constructor. onBindViewHolder fills the status, the subject, the creation date
 * as yyyy-MM-dd, a labelled order id and the extendColumn2 text, and it empties the application
 * number text. Taps on the item's root layout go to the listener from setOnItemClickListener,
 * together with the position the item was bound at.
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
import com.brasaro.yunhulu.cloudgourd.bean.OrderScheduleBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class OrderScheduleAdapter extends RecyclerView.Adapter<OrderScheduleAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<OrderScheduleBean.DataBean.RowsBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public OrderScheduleAdapter(Context context, List<OrderScheduleBean.DataBean.RowsBean> list) {
        this.mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvStatusName.setText(mList.get(position).getStatusName());
        holder.tvOrderName.setText(mList.get(position).getSubject());
        holder.tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        holder.tvOrderNumber.setText("订单编号：" + mList.get(position).getOrderid());
        holder.tvDescription.setText(mList.get(position).getExtendColumn2());
        // Setting empty text on each bind means a recycled holder never shows another row's text
        // in this view.
        holder.tvApplicationNumber.setText("");
        // Each bind replaces the previous listener, so the reported position is the one from this
        // holder's latest bind.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 items, so onBindViewHolder is not reached without data.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_application_number)
        TextView tvApplicationNumber;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
