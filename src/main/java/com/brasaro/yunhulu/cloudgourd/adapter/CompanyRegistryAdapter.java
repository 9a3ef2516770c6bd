/*
 * Shows MyServiceBean items in item_service rows. Each row shows an icon resolved by name, the
 * service name, and either an add icon or a selected mark, depending on the item's checked flag.
 * The edit area is shown on every row when the adapter was built in edit mode. Taps on the add
 * icon go to the item listener and taps on the whole row go to the layout listener, both with the
 * bound position.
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
 * 注册公司adapter
 */

public class CompanyRegistryAdapter extends RecyclerView.Adapter<CompanyRegistryAdapter.ViewHolder> {

    private List<MyServiceBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mLayoutClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mPosition;
    /**
     * Edit mode for all rows; false when the two-argument constructor is used.
     */
    private boolean isEdit;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnLayoutClickListener(OnItemClickListener listener) {
        this.mLayoutClickListener = listener;
    }

    /**
     * Edit mode stays false with this constructor.
     */
    public CompanyRegistryAdapter(Context context, List<MyServiceBean> date) {
        this.mContext = context;
        this.mList = date;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public CompanyRegistryAdapter(Context context, List<MyServiceBean> date, boolean isEdit) {
        this.mContext = context;
        this.mList = date;
        this.isEdit = isEdit;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // ImageKit.getDrawableImageSrcIdByName maps the picture name to a drawable resource id,
        // which is set directly rather than loaded from a URL.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // A null name clears the label, so a recycled row does not show the previous item's name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }

        // Only one of the add icon and the selected mark is visible, chosen by isChecked. Both are
        // set on every bind so reused rows stay correct.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        }else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }

        // Every row gets the same setting, fixed at construction.
        if (isEdit) {
            holder.rlEdit.setVisibility(View.VISIBLE);
        }else {
            holder.rlEdit.setVisibility(View.GONE);
        }

        // Both listeners must be set before any tap, because they are called without a null check.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mLayoutClickListener.onItemClick(view, position);
            }
        });
    }

    // 获取Item总数的方法
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlMyServiceLayout;
        public SimpleDraweeView sdvServiceIcon;
        public TextView tvServiceName;
        public ImageView ivAdd;
        public ImageView ivSelected;
        public RelativeLayout rlEdit;

        /**
         * Views are looked up by id directly. findViewById returns null for an id missing from
         * item_service, which would only show up when that field is used.
         */
        public ViewHolder(View view) {
            super(view);
            rlMyServiceLayout = view.findViewById(R.id.rl_my_service);
            sdvServiceIcon = view.findViewById(R.id.sdv_service_icon);
            tvServiceName = view.findViewById(R.id.tv_service_name);
            ivAdd = view.findViewById(R.id.iv_add);
            ivSelected = view.findViewById(R.id.iv_selected);
            rlEdit = view.findViewById(R.id.rl_edit);
        }
    }
}
