/*
 * Shows patent application types as tappable text chips, one item_patent_application_new row per
 * PatentTypeBean.DataBean. Each bind picks the chip's background and text colour from two facts:
 * whether the item is selected and whether its dict value is "A001". Taps on the chip go to the
 * item-click listener with the row position. The adapter changes no selection itself, so the
 * caller must update isSelected and notify the adapter before the look changes.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;

import java.util.List;

public class PatentApplicationTypeAdapter extends RecyclerView.Adapter<PatentApplicationTypeAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<PatentTypeBean.DataBean> mList;
    private OnItemClickListener mClickListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public PatentApplicationTypeAdapter(Context context, List<PatentTypeBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_application_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getDescription());
        // There are four cases. A selected item with dict value "A001" gets baokuan_selected and
        // red_1. Any other selected item gets the small blue border and blue_bg.
        if (mList.get(position).isSelected()) {
            // isEmpty also returns true for null, so equals is never called on a null dict value.
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_selected));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.red_1));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            }
        } else {
            // Unselected chips always use black1 text; only the background differs between "A001"
            // and the other values.
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_select));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.black1));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.black1));
            }
        }

        // The listener is set on the text view, not on itemView, so only taps on the chip count.
        // It reports the position from this bind.
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no chips are bound.
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_1)
        TextView tvType;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
