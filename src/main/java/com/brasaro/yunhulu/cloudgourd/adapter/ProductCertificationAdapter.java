/*
 * Shows service entries as item_service rows. Each row has an icon found by name, a service name,
 * and either an add icon or a selected icon, depending on the entry's checked flag. Taps are split
 * between two listeners: the add icon goes to the item listener and the row layout goes to the
 * layout listener, and both receive the row position. The three-argument constructor sets an
 * isEdit flag that shows or hides the rl_edit area on every row. The two-argument constructor
 * leaves it false.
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
 * 商品认证
 */

public class ProductCertificationAdapter extends RecyclerView.Adapter<ProductCertificationAdapter.ViewHolder> {
    private List<MyServiceBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Both this listener and mLayoutClickListener are called without a null check, so each must be
     * set before its view can be tapped.
     */
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
    private OnItemClickListener mLayoutClickListener;
    public void setOnLayoutClickListener(OnItemClickListener mClickListener) {
        this.mLayoutClickListener = mClickListener;
    }

    public ProductCertificationAdapter(Context context, List<MyServiceBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * Set only by the constructor and never changed, so switching edit mode means building a new
     * adapter.
     */
    private boolean isEdit;
    public ProductCertificationAdapter(Context context, List<MyServiceBean> list,boolean isEdit) {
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
            // Views are found by id once per holder, so each bind only sets values and listeners.
            rlMyServiceLayout = itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivSelected=itemView.findViewById(R.id.iv_selected);
            rlEdit=itemView.findViewById(R.id.rl_edit);
        }
    }

    @Override
    public ProductCertificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        ProductCertificationAdapter.ViewHolder holder = new ProductCertificationAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ProductCertificationAdapter.ViewHolder holder, final int position) {
        // ImageKit turns the bean's picture name into a drawable resource id, so the icon comes
        // from app resources and not from a URL.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // A null name clears the old text, so a recycled holder does not show the previous item's
        // name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }
        // Exactly one of ivAdd and ivSelected is visible. A checked entry shows ivSelected and an
        // unchecked one shows ivAdd. Both branches set both views, so recycled rows stay correct.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }
        // Set on every bind, so all rows follow the adapter's single edit flag.
        if (isEdit){
            holder.rlEdit.setVisibility(View.VISIBLE);
        }else {
            holder.rlEdit.setVisibility(View.GONE);
        }
        // ivAdd is GONE for checked entries, so this listener fires only for unchecked ones.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // Taps on rl_my_service go to the separate layout listener, with the same position as the
        // add icon.
        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }
}
