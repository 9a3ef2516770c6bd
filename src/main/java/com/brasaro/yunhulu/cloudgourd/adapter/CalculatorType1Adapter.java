package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseAnnualFeeBean;

import java.util.List;

/**
 * 年费计算器专利类型Adapter
 * One grid cell per entry showing its key; the selected entry is drawn filled blue with white
 * text, the others outlined. Selection lives in the beans, so the caller sets it and notifies.
 */
public class CalculatorType1Adapter extends RecyclerView.Adapter<CalculatorType1Adapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<BaseAnnualFeeBean> mList;
    private OnItemClickListener mClickListener;

    /**
     * Set this before cells can be tapped, because each click calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The adapter keeps the caller's list itself, so selection changes show after the caller
     * notifies the adapter.
     */
    public CalculatorType1Adapter(Context context, List<BaseAnnualFeeBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_calculator_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvKey.setText(mList.get(position).getKey());
        if (mList.get(position).isSelected()) {
            holder.tvKey.setBackgroundResource(R.drawable.round_border_bg_blue_square);
            holder.tvKey.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvKey.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
            holder.tvKey.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey;

        public ViewHolder(View view) {
            super(view);
            tvKey = (TextView) view.findViewById(R.id.tv_key);
        }
    }
}
