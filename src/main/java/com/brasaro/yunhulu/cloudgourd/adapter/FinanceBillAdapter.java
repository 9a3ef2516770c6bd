/*
 * Shows MyServiceBean tiles, each with an icon looked up through ImageKit from the item's picture
 * name, a service name, and either an add mark or a selected mark depending on isChecked. An
 * isEdit flag fixed at construction shows or hides the rlEdit area on every tile. Two listeners
 * split the taps: the add icon reports to the one from setOnItemClickListener, and the whole tile
 * reports to the one from setOnLayoutClickListener. Each passes the row position. The caller owns
 * the list and its checked flags, and must notify the adapter after changing them.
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

public class FinanceBillAdapter extends RecyclerView.Adapter<FinanceBillAdapter.ViewHolder> {
    private Context mContext;
    private List<MyServiceBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Both listeners are called without null checks, so each must be set before its view can be
     * tapped.
     */
    private OnItemClickListener mClickListener, mLayoutClickListener;
    private int mPosition;
    /**
     * False unless the three-argument constructor is used; with no setter, edit mode stays fixed
     * for the adapter's lifetime.
     */
    private boolean isEdit;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public void setOnLayoutClickListener(OnItemClickListener mLayoutClickListener) {
        this.mLayoutClickListener = mLayoutClickListener;
    }


    public FinanceBillAdapter(Context context, List<MyServiceBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Same as the two-argument constructor, but it also sets edit mode.
     */
    public FinanceBillAdapter(Context context, List<MyServiceBean> list, boolean isEdit) {
        mContext = context;
        mList = list;
        this.isEdit = isEdit;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_service, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // ImageKit turns the picture name into a resource id, so the icon is set from a bundled
        // resource rather than loaded from a URL.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
        // With a null name the text is cleared, so a recycled row does not keep the previous
        // tile's name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }

        // Exactly one of the two marks is visible. A checked item shows ivSelected, and an
        // unchecked one shows ivAdd.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }

        // Set on every bind so a recycled holder always matches the adapter's edit mode.
        if (isEdit) {
            holder.rlEdit.setVisibility(View.VISIBLE);
        } else {
            holder.rlEdit.setVisibility(View.GONE);
        }

        // ivAdd is GONE for checked items, so in practice this callback fires only for unchecked
        // tiles.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // Tapping the tile itself goes to mLayoutClickListener, which is separate from the add
        // icon's callback.
        holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tiles.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlMyServiceLayout;
        public SimpleDraweeView sdvServiceIcon;
        public TextView tvServiceName;
        public ImageView ivAdd, ivSelected;
        public RelativeLayout rlEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found by id directly. findViewById returns null for an absent id, and that
            // only surfaces when onBindViewHolder uses the field.
            rlMyServiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
            rlEdit = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
        }
    }


}
