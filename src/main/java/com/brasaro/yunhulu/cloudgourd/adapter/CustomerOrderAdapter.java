/*
 * Shows a customer's orders as a RecyclerView list, with one row for each RowsBean in the list
 * passed to the constructor. onCreateViewHolder inflates item_customer_order and the ViewHolder
 * binds its child views. onBindViewHolder fills in the order number, name, status, rounded-up
 * price, date, two optional extra lines and a phone number, then attaches three click handlers.
 * Taps on the row, the phone icon and the message icon are passed, with the row position, to
 * listeners that the caller registers through the three setters.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CustomerOrderBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class CustomerOrderAdapter extends RecyclerView.Adapter<CustomerOrderAdapter.ViewHolder> {
    /**
     * The caller's list, stored by reference and not copied. It may be null, and getItemCount then
     * reports zero rows.
     */
    private List<CustomerOrderBean.DataBean.RowsBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mIntentClickListener;
    private OnItemClickListener mPhoneClickListener;
    private OnItemClickListener mMessageClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setPhoneClickListener(OnItemClickListener phoneClickListener) {
        mPhoneClickListener = phoneClickListener;
    }

    public void setMessageClickListener(OnItemClickListener messageClickListener) {
        mMessageClickListener = messageClickListener;
    }


    /**
     * The inflater is obtained once here and reused for every row that is inflated.
     */
    public CustomerOrderAdapter(Context context, List<CustomerOrderBean.DataBean.RowsBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot set to false gives the row layout params suited to the
        // parent, while leaving it to RecyclerView to attach the row.
        View view = mLayoutInflater.inflate(R.layout.item_customer_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvOrderName.setText(mList.get(position).getOrderName());
        holder.tvOrderStatus.setText(mList.get(position).getStatusName());
        holder.tvOrderNumber.setText("订单编号：" + mList.get(position).getOrderid());
        // The amount is rounded up to a whole number and appended to the currency string. For
        // example, 12.01 becomes 13 and 12.0 stays 12.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getActualAmount())).intValue());
        // getCreateAt is formatted as a year-month-day date and placed after the date label
        // resource.
        holder.tvOrderDate.setText(mContext.getString(R.string.order_date_colon) + DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        // A recycled holder still shows the previous row's text, so both extra lines are cleared
        // first. An order without these values then shows blank lines instead of another order's
        // data.
        holder.tvCo1.setText("");
        holder.tvCo2.setText("");
        // The first extra line is filled only when the value is non-null, its StringUtils string
        // is not the literal text null, and that string is not empty. Otherwise the line stays
        // blank.
        if (mList.get(position).getExtendColumn1() != null && !StringUtils.toString(mList.get(position).getExtendColumn1()).equals("null") && !TextUtils.isEmpty(StringUtils.toString(mList.get(position).getExtendColumn1()))) {
            holder.tvCo1.setText("业务信息：" + StringUtils.toString(mList.get(position).getExtendColumn1()));
        }
        // The second extra line uses the same three checks, with its own label prefix.
        if (mList.get(position).getExtendColumn2() != null && !StringUtils.toString(mList.get(position).getExtendColumn2()).equals("null") && !TextUtils.isEmpty(StringUtils.toString(mList.get(position).getExtendColumn2()))) {
            holder.tvCo2.setText("申请主体：" + StringUtils.toString(mList.get(position).getExtendColumn2()));
        }

        // A fresh listener is set on every bind and replaces the one left by the holder's previous
        // row. It reports the position passed to this bind.
        holder.rlOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mClickListener is called without a null check, so setOnItemClickListener must be
                // called before rows can be tapped.
                mClickListener.onItemClick(v, position);
            }
        });

        // tvNickName shows the row's cellphone value.
        holder.tvNickName.setText(mList.get(position).getCellphone());
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone and message handlers follow the same rule: their listeners must be set
                // before the icons can be tapped.
                mPhoneClickListener.onItemClick(v, position);
            }
        });
        holder.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder against it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Because this is an inner class, each holder keeps a reference to its adapter.
     * ButterKnife.bind fills the annotated fields below from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.rl_order_title_layout)
        RelativeLayout rlOrderTitleLayout;
        @BindView(R.id.tv_co1)
        TextView tvCo1;
        @BindView(R.id.tv_co2)
        TextView tvCo2;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_order_layout)
        LinearLayout rlOrderLayout;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_message)
        ImageView ivMessage;

    }
}
