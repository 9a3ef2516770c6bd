/*
 * Shows MyServiceBean items as service tiles in a RecyclerView. Each tile has an icon, a name, and
 * either an add marker or a selected marker, chosen from the item's checked flag. The given list
 * is kept as is, not copied, so changes to it appear only after the adapter is notified. An edit
 * mode fixed at construction shows or hides each tile's rlEdit area. Taps on the add icon go to
 * the item-click listener, and taps on the whole tile go to the layout-click listener; both report
 * the row's position.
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

public class PatentAdapter extends RecyclerView.Adapter<PatentAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<MyServiceBean> mList;
    private int mPosition;
    /**
     * Receives taps on the add icon. Set it before rows can be tapped, because onClick calls it
     * directly.
     */
    private OnItemClickListener mClickListener;
    private Context mContext;
    /**
     * Only the three-argument constructor sets this; otherwise it stays false, which hides rlEdit
     * on every row.
     */
    private boolean isEdit;
    /**
     * Receives taps anywhere on the tile's rlMyServiceLayout. Like mClickListener, it must be set
     * before rows can be tapped.
     */
    private OnItemClickListener mLayoutClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setOnLayoutClickListener(OnItemClickListener clickListener) {
        mLayoutClickListener = clickListener;
    }

    /**
     * Leaves isEdit false, so tiles are built without the edit area.
     */
    public PatentAdapter(Context context, List<MyServiceBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public PatentAdapter(Context context, List<MyServiceBean> list,boolean isEdit) {
        this.mContext = context;
        this.mList = list;
        this.isEdit = isEdit;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the root layout params from item_service take effect.
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Turns the item's picture name into a drawable resource id and shows that local resource
        // on the drawee view.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // A null name clears the text, so a recycled holder does not keep what it last showed.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }
        // Exactly one of ivSelected and ivAdd is visible. Both are set on every bind, so a
        // recycled holder never keeps the other row's state.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }


        // rlEdit visibility is also reset on every bind, so recycled holders follow the current
        // isEdit value.
        if (isEdit) {
            holder.rlEdit.setVisibility(View.VISIBLE);
        } else {
            holder.rlEdit.setVisibility(View.GONE);
        }

        // The listener captures the position passed to this bind, so a tap reports that index
        // until the row is bound again.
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
        // A null list counts as empty, so no row is created or bound.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up its six views once per inflated item_service view and keeps them for reuse across
     * binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlMyServiceLayout;
        public SimpleDraweeView sdvServiceIcon;
        public TextView tvServiceName;
        public ImageView ivAdd;
        public ImageView ivSelected;
        public RelativeLayout rlEdit;

        public ViewHolder(View v) {
            super(v);
            rlMyServiceLayout = (RelativeLayout) v.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) v.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) v.findViewById(R.id.tv_service_name);
            ivAdd = (ImageView) v.findViewById(R.id.iv_add);
            ivSelected = (ImageView) v.findViewById(R.id.iv_selected);
            rlEdit = (RelativeLayout) v.findViewById(R.id.rl_edit);
        }
    }
}
