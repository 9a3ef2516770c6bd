/*
 * Displays up to twelve service entries in a RecyclerView, each with a name and a drawable icon.
 * The icon comes from ImageKit by the row's picture name. A tap on a row forwards the view and
 * position to the listener set by setOnItemClickListener. The position given to the constructor
 * marks one slot whose label is replaced by the all string, and the twelfth slot is replaced the
 * same way.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.utils.ImageKit;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;

import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<MyServiceBean> mList;
    private OnItemClickListener mClickListener;
    /**
     * One-based slot number whose row is labelled with the all string instead of its service name.
     */
    private int mPosition;

    public MyServiceAdapter(Context context, List<MyServiceBean> list, int position) {
        mContext = context;
        mList = list;
        mPosition = position;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_my_service, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // For example, with mPosition 5 the row at index 4 reads all. Index 11, the last row
        // shown, reads all whatever mPosition is.
        if (position + 1 == mPosition || position == 11) {
            holder.tvServiceName.setText(mContext.getResources().getText(R.string.all));
        } else {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        }

        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // The icon is still taken from the row's own picture, even when the label was replaced by
        // all.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, which reports no stable id.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // Caps the count at twelve; for example, a list of 20 shows indices 0 to 11.
            if (mList.size() > 12) {
                return 12;
            }
            return mList.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlMyServiceLayout;
        public TextView tvServiceName;
        public SimpleDraweeView sdvServiceIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            rlMyServiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
        }
    }


}
