/*
 * Lists order detail entries in a RecyclerView, one item_order_detail_list row per element of the
 * list given to the constructor, each row showing one line of classification text. The ViewHolder
 * binds its single TextView through ButterKnife, and onBindViewHolder chooses the text by
 * position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailListAdapter extends RecyclerView.Adapter<OrderDetailListAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderDetailBean.DataBean.DetailBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public OrderDetailListAdapter(Context context, List<OrderDetailBean.DataBean.DetailBean> list) {
        this.mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first row is prefixed with its entry's field name. For example, field "Goods"
        // with type "Clothing" shows "Goods-Clothing" at position 0, while every later row shows
        // just its own type name.
        if (position == 0) {
            holder.tvInternationalClassify.setText(mList.get(0).getFieldName() + "-" + mList.get(0).getTypeName());
        } else {
            holder.tvInternationalClassify.setText(mList.get(position).getTypeName());
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 items, so no bind is requested while the list is absent.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_international_classify)
        TextView tvInternationalClassify;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
