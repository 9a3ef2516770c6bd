/*
 * Displays a list of order rows in a RecyclerView. onCreateViewHolder inflates item_my_order into
 * a holder whose views ButterKnife binds. onBindViewHolder copies the row at that position into
 * the views and wires its clickable parts. Each click hands the view and the bound position to one
 * of four listeners supplied through the setters. The handlers call these directly, so each
 * listener must be set before its part of a row is tapped. The row's status code decides which
 * action buttons show and what they say.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyOrderBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The caller's list, kept by reference rather than copied. A null list shows no rows.
     */
    private List<MyOrderBean.DataBean.RowsBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mPayClickListener;
    private OnItemClickListener mIntentClickListener;
    private OnItemClickListener mCancelClickListener;
    private OnItemClickListener mCustomerServiceListener;

    public MyOrderAdapter(Context context, List<MyOrderBean.DataBean.RowsBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View inflate = mLayoutInflater.inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvOrderNumber.setText("订单编号：" + mList.get(position).getOrderid());//订单编号
        holder.tvOrderName.setText(mList.get(position).getOrderName());
        holder.tvOrderStatus.setText(mList.get(position).getStatusName());
        // The price is rounded up to a whole number before display and placed after the rmb
        // string. For example, an actual amount of 12.01 becomes 13, and 12.0 stays 12.
        holder.tvPrice.setText(mContext.getString(R.string.rmb)+String.valueOf(new Double(Math.ceil(mList.get(position).getActualAmount())).intValue()));//价格
        // The creation time is formatted with the pattern yyyy-MM-dd by DateUtils.formatPhpTime
        // and placed after the order_date_colon string.
        holder.tvOrderDate.setText(mContext.getString(R.string.order_date_colon) + DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));// 日期
        // Extra info is shown only when the value is non-null, does not stringify to "null", and
        // is not empty. Otherwise the text is cleared.
        holder.tvCo1.setText("");
        // Resetting the text first matters because holders are reused. Without it, a row lacking
        // this value would keep an earlier row's text.
        if (mList.get(position).getExtendColumn1() != null) {
            if (!StringUtils.toString(mList.get(position).getExtendColumn1()).equals("null")) {
                if (!TextUtils.isEmpty(StringUtils.toString(mList.get(position).getExtendColumn1()))) {
                    holder.tvCo1.setText("业务信息：" + StringUtils.toString(mList.get(position).getExtendColumn1()));
                }
            }
        }
        // Same three checks as the first extra column. An empty value likewise clears the text.
        holder.tvCo2.setText("");
        if (mList.get(position).getExtendColumn2() != null) {
            if (!StringUtils.toString(mList.get(position).getExtendColumn2()).equals("null")) {
                if (!TextUtils.isEmpty(StringUtils.toString(mList.get(position).getExtendColumn2()))) {
                    holder.tvCo2.setText("申请主体：" + StringUtils.toString(mList.get(position).getExtendColumn2()));
                }
            }
        }


        // Listeners are replaced on each bind and capture the position bound here, which is the
        // row index the receiving listener gets.
        holder.rlOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

        holder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelClickListener.onItemClick(v, position);
            }
        });

        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayClickListener.onItemClick(view, position);
            }
        });

        holder.tvContactCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerServiceListener.onItemClick(v, position);
            }
        });

        //待支付
        if (mList.get(position).getStatus() == 3) {
            // Status 3 shows both buttons, labelled cancel and pay. The labels change with the
            // status but the targets do not: the left button always reaches the cancel listener
            // and the right one the pay listener.
            holder.tvLeft.setVisibility(View.VISIBLE);
            holder.tvRight.setVisibility(View.VISIBLE);
            holder.tvLeft.setText(mContext.getString(R.string.cancel_order));
            holder.tvRight.setText(mContext.getString(R.string.payment));
        } else if (mList.get(position).getStatus() == 5) {
            // Status 5 shows both buttons with fixed labels, and taps still go to the cancel and
            // pay listeners.
            holder.tvLeft.setVisibility(View.VISIBLE);
            holder.tvRight.setVisibility(View.VISIBLE);
            holder.tvLeft.setText("发送模板");
            holder.tvRight.setText("上传资料");
        } else if (mList.get(position).getStatus() == 6) {
            // Status 6 keeps only the right button; the left one is GONE and takes no space.
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
            holder.tvRight.setText("再次下单");
        } else {
            // Every branch sets both visibilities, so a reused holder never keeps buttons that
            // were shown for an earlier row's status.
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Receives taps on the whole row layout.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Receives taps on the right button, whatever its label.
     */
    public void setPayClickListener(OnItemClickListener listener) {
        this.mPayClickListener = listener;
    }

    /**
     * Receives taps on the left button, whatever its label.
     */
    public void setCancelClickListener(OnItemClickListener listener) {
        this.mCancelClickListener = listener;
    }

    /**
     * Receives taps on the contact-customer-service text.
     */
    public void setCustomerServiceListener(OnItemClickListener listener) {
        this.mCustomerServiceListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * The fields are package-visible so the generated binding class can assign them.
     * ButterKnife.bind in the constructor fills them from the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.rl_order_title_layout)
        RelativeLayout rlOrderTitleLayout;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_contact_custom_service)
        TextView tvContactCustomService;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_co1)
        TextView tvCo1;
        @BindView(R.id.tv_co2)
        TextView tvCo2;
        @BindView(R.id.rl_order_layout)
        LinearLayout rlOrderLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
