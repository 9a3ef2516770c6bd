/*
 * Binds a list of SetMealSelectBean.DataBean to item_set_meal_select rows: the description, the
 * remark, and a description colour taken from the bean's selected flag at bind time. The adapter
 * registers no click handling, so changing the selection and rebinding is wholly the caller's job.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;

import java.util.List;

/**
 * 套餐列表：每行一个套餐的名称和说明，选中的一行名称为蓝色。
 * The list is held by reference; the caller sets the selected flags and notifies.
 */
public class SetMealSelectAdapter extends RecyclerView.Adapter<SetMealSelectAdapter.ViewHolder> {

    /**
     * The context is needed in onBindViewHolder to resolve the colour resources.
     */
    private Context mContext;
    private List<SetMealSelectBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;

    public SetMealSelectAdapter(Context context, List<SetMealSelectBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_set_meal_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvDescription.setText(mList.get(position).getDescription());
        holder.tvRemark.setText(mList.get(position).getRemark());
        // The colour is set on every bind, not only for the selected row, because a recycled
        // holder keeps the colour of the row it showed before; a blue holder reused for an
        // unselected bean turns black here.
        holder.tvDescription.setTextColor(mContext.getResources().getColor(
                mList.get(position).isSelected() ? R.color.blue_bg : R.color.black));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        TextView tvRemark;

        public ViewHolder(View view) {
            super(view);
            tvDescription = (TextView) view.findViewById(R.id.tv_description);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
        }
    }
}
