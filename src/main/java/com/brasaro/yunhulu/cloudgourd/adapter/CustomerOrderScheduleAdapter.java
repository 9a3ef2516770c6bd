/*
 * Lists an order's progress entries in a RecyclerView, with one row per PageBean from the caller's
 * list. onCreateViewHolder inflates item_order_schedule. onBindViewHolder writes the status,
 * subject, creation date, order number and the second extend column into the row, then forwards
 * taps on the row layout to the single item listener together with the position.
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
import com.brasaro.yunhulu.cloudgourd.bean.CustomerOrderScheduleBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class CustomerOrderScheduleAdapter extends RecyclerView.Adapter<CustomerOrderScheduleAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference. Null is allowed and yields zero rows.
     */
    private List<CustomerOrderScheduleBean.DataBean.PageBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public CustomerOrderScheduleAdapter(Context context, List<CustomerOrderScheduleBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the correct layout params and
        // leaves attachment to RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_order_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvStatusName.setText(mList.get(position).getStatusName());
        holder.tvOrderName.setText(mList.get(position).getSubject());
        // The creation time is shown as a bare year-month-day date, with no label in front.
        holder.tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        holder.tvOrderNumber.setText("订单编号：" + mList.get(position).getOrderid());
        // The description line shows getExtendColumn2 as-is, with no null or placeholder
        // filtering.
        holder.tvDescription.setText(mList.get(position).getExtendColumn2());
        // This field is set to empty text on every bind, so it never carries over text from a
        // recycled row.
        holder.tvApplicationNumber.setText("");
        // The listener is replaced on each bind and reports this bind's position.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before the list can be tapped.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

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
    }
}
