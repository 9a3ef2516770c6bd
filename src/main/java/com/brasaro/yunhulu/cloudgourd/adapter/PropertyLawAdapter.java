/*
 * Displays service entries in item_service rows, each with an icon resolved from the entry's
 * picture name, the service name, and an add or selected marker taken from the checked flag. Taps
 * on the add icon are sent to mClickListener. Taps on the row layout are sent to
 * mLayoutClickListener. The two-argument constructor leaves isEdit false. The three-argument one
 * can turn on the rl_edit area for every row at once.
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

/**
 * 产权法务
 */

public class PropertyLawAdapter extends RecyclerView.Adapter<PropertyLawAdapter.ViewHolder> {
    private List<MyServiceBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Neither listener has a default or a null check, so both setters must be called before the
     * user can tap the matching view.
     */
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
    private OnItemClickListener mLayoutClickListener;
    public void setOnLayoutClickListener(OnItemClickListener mClickListener) {
        this.mLayoutClickListener = mClickListener;
    }

    public PropertyLawAdapter(Context context, List<MyServiceBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * There is no setter, so the edit mode chosen at construction holds for the adapter's whole
     * life.
     */
    private boolean isEdit;
    public PropertyLawAdapter(Context context, List<MyServiceBean> list,boolean isEdit) {
        mContext = context;
        mList = list;
        this.isEdit=isEdit;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView sdvServiceIcon;
        public TextView tvServiceName;
        public ImageView ivAdd,ivSelected;
        public RelativeLayout rlMyServiceLayout,rlEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // The six views are cached when the holder is built, so binding does no lookups.
            rlMyServiceLayout = itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivSelected=itemView.findViewById(R.id.iv_selected);
            rlEdit=itemView.findViewById(R.id.rl_edit);
        }
    }

    @Override
    public PropertyLawAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        PropertyLawAdapter.ViewHolder holder = new PropertyLawAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final PropertyLawAdapter.ViewHolder holder, final int position) {
        // The picture field is a name, not an id. ImageKit maps it to a drawable resource id
        // before it is set on the view.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // When the name is null the text is cleared, so a recycled row does not keep the previous
        // name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }
        // Both markers are written on each branch, so a recycled row shows only the marker for the
        // current entry. Checked shows ivSelected, unchecked shows ivAdd.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }
        // Written on every bind, so recycled rows cannot keep another edit state.
        if (isEdit){
            holder.rlEdit.setVisibility(View.VISIBLE);
        }else {
            holder.rlEdit.setVisibility(View.GONE);
        }
        // Because ivAdd is hidden for checked entries, only unchecked entries can reach
        // mClickListener.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // The row layout reports to mLayoutClickListener, which is kept apart from the add icon's
        // listener.
        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return mList != null ? mList.size() : 0;
    }
}
