/*
 * Read-only list of invited customers. The adapter keeps the caller's list of PageBean, and each
 * bind fills two text cells from one bean. No click listener is set, so taps on rows do nothing
 * here.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InviteCustomerBean;

import java.util.List;

/**
 * Customers the user invited: nickname (the phone number when there is none) and phone number.
 */
public class MyCustomerAdapter extends RecyclerView.Adapter<MyCustomerAdapter.ViewHolder> {
    /**
     * No Context field is kept, because only the inflater needs one.
     */
    private List<InviteCustomerBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;

    public MyCustomerAdapter(Context context, List<InviteCustomerBean.DataBean.PageBean> list) {
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_my_customer, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteCustomerBean.DataBean.PageBean bean = mList.get(position);
        // TextUtils.isEmpty is true for both null and "", so a nickname of either kind shows the
        // phone number in both cells.
        holder.tvCustomerName.setText(TextUtils.isEmpty(bean.getNickname()) ? bean.getCellphone() : bean.getNickname());
        holder.tvCustomerPhone.setText(bean.getCellphone());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCustomerName;
        public TextView tvCustomerPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCustomerName = (TextView) itemView.findViewById(R.id.tv_customer_name);
            tvCustomerPhone = (TextView) itemView.findViewById(R.id.tv_customer_phone);
        }
    }
}
