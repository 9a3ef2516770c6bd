/*
 * Lists BaseFilterBean options, showing each key in a ChoiceTextLayout. Selected options are
 * marked by checking that layout and showing the ivPitch image. Selection lives on the beans in
 * the caller's list, and the adapter only reads it. To change the display, the caller flips
 * isSelected on a bean and then notifies the adapter. Row taps report only the position, so the
 * caller looks up the bean itself.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private Context mContext;
    private List<BaseFilterBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Invoked without a null check, so it must be set before rows can be tapped.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }


    public FilterAdapter(Context context, List<BaseFilterBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getKey());
        // Checked state and image visibility both come from the same isSelected flag, so they
        // agree after every bind.
        holder.tvType.setChecked(mList.get(position).isSelected());

        // Visibility is set in both branches because holders are recycled. GONE removes the image
        // from the layout instead of only hiding it.
        if (mList.get(position).isSelected()) {
            holder.ivPitch.setVisibility(View.VISIBLE);
        } else {
            holder.ivPitch.setVisibility(View.GONE);
        }
        // The handler reports the position captured at this bind, for taps anywhere on the row
        // layout.
        holder.rlOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        ChoiceTextLayout tvType;
        @BindView(R.id.iv_pitch)
        ImageView ivPitch;
        @BindView(R.id.rl_order_type)
        RelativeLayout rlOrderType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Throws if the item_type layout lacks tv_type, iv_pitch or rl_order_type, or if any
            // of them has the wrong class.
            ButterKnife.bind(this, itemView);
        }
    }


}
