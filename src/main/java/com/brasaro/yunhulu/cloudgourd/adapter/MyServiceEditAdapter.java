/*
 * Shows service entries as rows with an icon, a name and a minus icon, and lets
 * MyItemTouchCallback reorder or remove them through onMove and onSwiped. Both edit the list
 * passed to the constructor in place, so its owner sees the new order and removals. The list's
 * last element is treated apart: the row count leaves it out for lists of 11 or fewer, and onMove
 * refuses it as a source or target. Minus-icon taps go to an OnItemClickListener that must be set
 * first, as it is called without a null check.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.utils.ImageKit;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.helper.MyItemTouchCallback;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;

import java.util.Collections;
import java.util.List;

public class MyServiceEditAdapter extends RecyclerView.Adapter<MyServiceEditAdapter.ViewHolder> implements MyItemTouchCallback.ItemTouchAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<MyServiceBean> mList;
    private int mPosition;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public MyServiceEditAdapter(Context context, List<MyServiceBean> list, int position) {

        this.mContext = context;
        this.mList = list;
        this.mPosition = position;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyServiceEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = mLayoutInflater.inflate(R.layout.item_my_service_edit, parent, false);
        ViewHolder viewHolder = new ViewHolder(recyclerView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The picture string is resolved by ImageKit to a local drawable id and set directly, so
        // no network load happens here.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // A null name gives empty text, so a recycled holder does not keep another row's name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }
        // The click reports the holder's current adapter position; the minus icon's meaning is left
        // to the listener.
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example while it is
                // being removed, and such taps are dropped.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mClickListener.onItemClick(v, currentPosition);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            // More than 11 entries show only the first 11; otherwise the count is size minus one,
            // so 5 entries give 4 rows.
            if (mList.size() > 11) {
                return 11;
            }
            return mList.size() - 1;
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlMyServiceLayout;
        public SimpleDraweeView sdvServiceIcon;
        public TextView tvServiceName;
        public ImageView ivMinus;

        public ViewHolder(View itemView) {
            super(itemView);
            rlMyServiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
            ivMinus = (ImageView) itemView.findViewById(R.id.iv_minus);
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition == mList.size() - 1 || toPosition == mList.size() - 1) {
            return;
        }
        // Adjacent swaps shift the items in between instead of exchanging only the ends: moving 1
        // to 3 swaps (1,2) then (2,3), so the dragged item lands at 3 and the old items 2 and 3
        // move to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        // 刷新位置交换
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes from the shared list itself; notifyItemRemoved then animates only that row and
     * renumbers the rest.
     */
    @Override
    public void onSwiped(int position) {
        // 数据删除
        mList.remove(position);
        // 刷新删除
        notifyItemRemoved(position);
    }
}
