/*
 * Shows a read-only list of offices in a RecyclerView. The caller's list of
 * CompanyAddressBean.DataBean is kept by reference, and getItemCount reads its current size,
 * giving 0 when the list is null. onBindViewHolder fills the three text views that each ViewHolder
 * looked up once from item_service_point.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CompanyAddressBean;

import java.util.List;

/**
 * 服务网点Adapter: one row per office with its name, address and telephone. Rows have no click.
 */
public class ServicePointAdapter extends RecyclerView.Adapter<ServicePointAdapter.ViewHolder> {
    private Context mContext;
    private List<CompanyAddressBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;

    public ServicePointAdapter(Context context, List<CompanyAddressBean.DataBean> list) {
        mContext = context;
        mList = list;
        // The inflater is built once here and reused for every row that onCreateViewHolder
        // creates.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params take effect.
        View view = mLayoutInflater.inflate(R.layout.item_service_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getName());
        // Address and telephone get a fixed label before the value; the name is shown as is.
        holder.tvAddress.setText("地址：" + mList.get(position).getAddress());
        holder.tvTel.setText("电话：" + mList.get(position).getTel());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception, so the adapter can be attached
        // before the data arrives.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvTel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvTel = (TextView) itemView.findViewById(R.id.tv_tel);
        }
    }
}
