/*
 * Shows VIP levels as RecyclerView rows, each with price, description, image, a checkable layout
 * and a renew/upgrade button. The caller passes a context, the item list and its current level.
 * Every bind reads the item at the row position and compares that position with the level to
 * decide whether the button is enabled. Taps on the layout and on the button go, with the row
 * position, to two listeners the caller sets beforehand. The adapter itself changes no selection
 * state.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.VipCenterLevelLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.List;

/**
 * Description: Vip会员列表适配器
 */
public class VipCenterLevelAdapter extends RecyclerView.Adapter<VipCenterLevelAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Kept by reference, so changes the caller makes show up after a notify call.
     */
    private List<VipLevelBean.DataBean> mList;
    /**
     * Both are called on tap without a null check, so each must be set before its view can be
     * clicked.
     */
    private OnItemClickListener mClickListener,mOpenMemberListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public void setOpenMemberClickListener(OnItemClickListener onItemClickListener) {
        mOpenMemberListener = onItemClickListener;
    }

    public VipCenterLevelAdapter(Context context,List<VipLevelBean.DataBean> list,int vipLevel) {
        mContext = context;
        mList = list;
        mVipLevel = vipLevel;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_vip_center_level, parent, false);
        return new VipCenterLevelAdapter.ViewHolder(view);
    }


    /**
     * Caller's current level; row p counts as level p + 1, and rows below this level get a
     * disabled button.
     */
    private int mVipLevel;

    @Override
    public void onBindViewHolder(VipCenterLevelAdapter.ViewHolder holder, int position) {
        // Price text is the rmb string resource followed directly by getPrice(); a price of 99
        // yields that string, then "99".
        holder.tvVipPrice.setText(mContext.getString(R.string.rmb)+mList.get(position).getPrice());
        holder.tvVipDescription.setText(mList.get(position).getDescription());
        // The image address is IMAGE_URL with the item's picUrl appended, and Fresco loads it
        // asynchronously.
        holder.sdvVip.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        // The check mark comes only from the item's selected flag, so a tap shows only after the
        // caller changes that flag and rebinds.
        holder.rlLayout.setChecked(mList.get(position).isSelected());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position given at bind time, not the holder's current adapter
                // position.
                mClickListener.onItemClick(v, position);
            }
        });

        //续费与升级
        holder.tvOpenMember.setText("续费/升级");
        //若当前等级大于，选中等级，则不可点击
        if (position + 1 < mVipLevel) {
            holder.tvOpenMember.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_btn));
            holder.tvOpenMember.setEnabled(false);
        } else {
            holder.tvOpenMember.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gradient_btn));
            holder.tvOpenMember.setEnabled(true);
        }
        holder.tvOpenMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires only while the button is enabled, so rows below the current level never
                // reach this listener.
                mOpenMemberListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Fields are package-visible so the binding class can assign them, and ButterKnife.bind fills
     * them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_description)
        TextView tvVipDescription;
        @BindView(R.id.sdv_vip)
        SimpleDraweeView sdvVip;
        @BindView(R.id.rl_layout)
        VipCenterLevelLayout rlLayout;
        @BindView(R.id.tv_open_member)
        TextView tvOpenMember;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
