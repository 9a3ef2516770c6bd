/*
 * Shows service entries in a RecyclerView, one item_service row per MyServiceBean.
 * onBindViewHolder sets each row's icon from a drawable named by the bean and sets the row's name.
 * The bean's checked flag chooses whether the add icon or the selected icon is visible, and the
 * edit area shows only when the adapter was built in edit mode. Taps on the add icon go to the
 * listener from setOnItemClickListener, and taps on the whole row layout go to the one from
 * setOnLayoutClickListener, each with the row position.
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
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;

import java.util.List;

public class TradeMarkAdapter extends RecyclerView.Adapter<TradeMarkAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<MyServiceBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mLayoutClickListener;
    /**
     * Fixed at construction: the two-argument constructor leaves it false, so only the
     * three-argument one can turn on the edit area.
     */
    private boolean isEdit;
    private int mPosition;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }

    public void setOnLayoutClickListener(OnItemClickListener onLayoutClickListener) {
        this.mLayoutClickListener = onLayoutClickListener;
    }

    public TradeMarkAdapter(Context mContext, List<MyServiceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public TradeMarkAdapter(Context context, List<MyServiceBean> list, boolean isEdit) {
        this.mContext = context;
        this.mList = list;
        this.isEdit = isEdit;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns RecyclerView.NO_ID, so rows have no stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // ImageKit turns the bean's picture name into a drawable resource id, which is set as a
        // local image rather than loaded from a URI.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // A null name clears the text, so a recycled row does not keep the previous item's name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }

        // Both branches set both icons, so exactly one of add and selected is visible, and a
        // recycled row never keeps the previous item's state.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }

//是否为编辑状态
        if (isEdit) {
            // rlEdit is set in both branches for the same recycling reason.
            holder.rlEdit.setVisibility(View.VISIBLE);
        } else {
            holder.rlEdit.setVisibility(View.GONE);
        }

        // The add icon and the row layout report to separate listeners, so a caller can tell an
        // add tap from a row tap.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutClickListener.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView sdvServiceIcon;
        public RelativeLayout rlMyServiceLayout;
        public TextView tvServiceName;
        public ImageView ivAdd;
        public ImageView ivSelected;
        public RelativeLayout rlEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found by plain findViewById and cast; a view of another type throws
            // ClassCastException here, and a missing id leaves its field null.
            rlMyServiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
            rlEdit = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
        }
    }
}
