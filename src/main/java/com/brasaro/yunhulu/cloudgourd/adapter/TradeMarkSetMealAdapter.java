/*
 * Shows package tags from SetMealSelectBean.DataBean. Each bind picks a blue or gray border
 * drawable and text colour from the bean's selected flag, and a tap on a tag reports its position
 * to the OnItemClickListener. The adapter never changes a flag itself, so the selection changes in
 * the listener, and the caller must notify the adapter before the new styles show.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;

import java.util.List;

/**
 * 商标注册套餐选择：每个套餐一个标签，选中的蓝框蓝字，其余灰框灰字。
 * The list is held by reference; the caller sets the selected flags and notifies.
 */
public class TradeMarkSetMealAdapter extends RecyclerView.Adapter<TradeMarkSetMealAdapter.ViewHolder> {

    private Context mContext;
    private List<SetMealSelectBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkSetMealAdapter(Context context, List<SetMealSelectBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_set_meal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvSetMeal.setText(mList.get(position).getDescription());
        // Both branches set the background and the text colour, so a recycled tag never keeps the
        // previous row's styling.
        if (mList.get(position).isSelected()) {
            holder.tvSetMeal.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
            holder.tvSetMeal.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvSetMeal.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
            holder.tvSetMeal.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // The listener sits on the tag view, not on itemView, so only taps on tv_set_meal are
        // reported. It must be set before the first tap, because it is called without a null
        // check.
        holder.tvSetMeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tags.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSetMeal;

        public ViewHolder(View view) {
            super(view);
            tvSetMeal = (TextView) view.findViewById(R.id.tv_set_meal);
        }
    }
}
