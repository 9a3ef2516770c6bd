/*
 * Shows a list of SetMealSelectBean.DataBean entries as tappable text chips, one TextView per
 * entry holding its description. onBindViewHolder styles each chip from two inputs: the entry's
 * selected flag, and whether its dictValue equals A001. That gives four background and text color
 * combinations. Taps are passed to the listener from setOnItemClickListener with the bound
 * position. The adapter never changes any selected flag itself, so a chip's look changes only
 * after the list data changes and the adapter is refreshed.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;

import java.util.List;

/**
 * Description:商标设计
 * 订购类型选择列表适配器
 */

public class TradeMarkDesignTypeAdapter extends RecyclerView.Adapter<TradeMarkDesignTypeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SetMealSelectBean.DataBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkDesignTypeAdapter(Context context, List<SetMealSelectBean.DataBean> list) {
        mContext = context;
        // The caller's list is kept by reference, so later edits to it show up after the adapter
        // is notified.
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_application_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getDescription());
        // Selected entries get baokuan_selected with red_1 text when dictValue is A001, else a
        // blue border with blue_bg text. Unselected entries get baokuan_select or a gray border,
        // both with gray text. A null or empty dictValue is caught by TextUtils.isEmpty before
        // equals runs, so such an entry takes the plain border branch.
        if (mList.get(position).isSelected()) {
            // 被选中的，变色
            // 根据dictValue不同变换不同的样式 A001是爆款
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                // 爆款
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_selected));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.red_1));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            }
        } else {
            // 没有被选中的
            // 根据dictValue不同变换不同的样式 A001是爆款
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                // 爆款
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_select));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }

        // A new listener is attached on every bind and replaces the one left by the holder's
        // earlier item.
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. mClickListener is called without a
                // null check, so it must be set before any chip is tapped.
                mClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before data arrives.
        return mList != null ? mList.size() : 0;
    }

    /**
     * The holder keeps only tvType, which ButterKnife.bind fills from the tv_type_1 view of
     * item_patent_application_new.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_1)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
