/*
 * Shows service tiles in a RecyclerView, one per MyServiceBean in the given list. Each bind sets
 * the icon from a drawable found by the item's picture name and sets the service name. It shows
 * either the add or the selected marker depending on isChecked. The edit layer shows only when the
 * adapter was built with isEdit true. Taps leave through two listeners: the add icon reports to
 * the item listener and the whole tile to the layout listener, each with the bound position. Both
 * listeners must be set before tiles can be tapped, since the handlers call them without a null
 * check.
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

public class SystemCertificationAdapter extends RecyclerView.Adapter<SystemCertificationAdapter.ViewHolder> {

    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }
    private OnItemClickListener mLayoutClickListener;
    public void setOnLayoutClickListener(OnItemClickListener onLayoutClickListener) {
        this.mLayoutClickListener = onLayoutClickListener;
    }
    private List<MyServiceBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Fixed at construction. The two-argument constructor leaves it false, so the edit layer stays
     * hidden.
     */
    private boolean isEdit;
    private int mPosition;

    public SystemCertificationAdapter(Context mContext, List<MyServiceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public SystemCertificationAdapter(Context mContext, List<MyServiceBean> mList, boolean isEdit) {
        this.mContext = mContext;
        this.mList = mList;
        this.isEdit = isEdit;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // ImageKit.getDrawableImageSrcIdByName turns the item's picture name into a drawable
        // resource id, which is then set directly on the view.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // A null service name clears the text, so a recycled tile does not keep the previous
        // row's name.
        if(mList.get(position).getServiceName() != null){
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        }else{
            holder.tvServiceName.setText("");
        }
        // Exactly one of ivSelected and ivAdd is visible per tile. Both are set on every bind so a
        // recycled holder does not keep the previous tile's marker.
        if(mList.get(position).isChecked() == true){
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        }else{
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }

        // Both branches are set so that recycled holders follow the adapter's mode rather than
        // whatever they showed before.
        if(isEdit){
            holder.rlEdit.setVisibility(View.VISIBLE);
        }else{
            holder.rlEdit.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind and carries the position passed to
        // this bind.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This throws if setOnItemClickListener was never called.
                mClickListener.onItemClick(v, position);
            }
        });
        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This throws if setOnLayoutClickListener was never called.
                mLayoutClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() :0;
    }

    /**
     * Looks up its views once, in the constructor, so binding does no per-row search.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout rlMyServiceLayout;
        public SimpleDraweeView sdvServiceIcon;
        public TextView tvServiceName;
        public ImageView ivAdd;
        public ImageView ivSelected;
        public RelativeLayout rlEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // A missing id leaves the field null, and a view of another type makes the cast throw
            // ClassCastException when the holder is created.
            rlMyServiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
            rlEdit = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
        }
    }
}
