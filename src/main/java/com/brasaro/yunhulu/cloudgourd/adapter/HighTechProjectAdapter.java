/*
 * Shows MyServiceBean entries as service tiles. Each tile has an icon resolved from a local
 * drawable name, a service name, and either an add mark or a selected mark depending on isChecked.
 * The isEdit flag is fixed when the adapter is built; it is false with the two-argument
 * constructor. It shows or hides the edit area on every row. Two listeners are kept separate:
 * setOnItemClickListener receives taps on the add icon, and setOnLayoutClickListener receives taps
 * on the whole tile, each with the row position.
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

public class HighTechProjectAdapter extends RecyclerView.Adapter<HighTechProjectAdapter.ViewHolder> {
    private List<MyServiceBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mPosition;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mLayoutClickListener;
    private boolean isEdit;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnLayoutClickListener(OnItemClickListener listener) {
        mLayoutClickListener = listener;
    }

    public HighTechProjectAdapter(Context context, List<MyServiceBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public HighTechProjectAdapter(Context context, List<MyServiceBean> list, boolean isEdit) {
        mContext = context;
        mList = list;
        this.isEdit = isEdit;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // ImageKit turns the bean's picture name into a drawable resource id, so the icon comes
        // from app resources rather than a URL.
        holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));

        // A null name clears the text, so a recycled row does not show the previous item's name.
        if (mList.get(position).getServiceName() != null) {
            holder.tvServiceName.setText(mList.get(position).getServiceName());
        } else {
            holder.tvServiceName.setText("");
        }

        // Exactly one of the two marks is visible per row: checked items show ivSelected, and all
        // others show ivAdd.
        if (mList.get(position).isChecked()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }

        // Because this runs on every bind, all rows follow the adapter-wide mode, not a per-item
        // setting.
        if (isEdit) {
            holder.rlEdit.setVisibility(View.VISIBLE);
        } else {
            holder.rlEdit.setVisibility(View.GONE);
        }

        // Listeners are reassigned on each bind so a recycled holder reports the position of the
        // item it currently shows.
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

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created and attached before any
        // data arrives.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Views are looked up once per holder in the constructor and reused across binds. The casts
     * assume item_service declares these ids with the matching view classes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlMyServiceLayout; // 服务中心和我的服务Layout
        public SimpleDraweeView sdvServiceIcon; // 服务Icon
        public TextView tvServiceName; // 服务名称
        public ImageView ivAdd; // 添加或取消
        public ImageView ivSelected; // 已选中
        public RelativeLayout rlEdit; // 编辑模式显示

        public ViewHolder(View view) {
            super(view);
            rlMyServiceLayout = (RelativeLayout) view.findViewById(R.id.rl_my_service);
            sdvServiceIcon = (SimpleDraweeView) view.findViewById(R.id.sdv_service_icon);
            tvServiceName = (TextView) view.findViewById(R.id.tv_service_name);
            ivAdd = (ImageView) view.findViewById(R.id.iv_add);
            ivSelected = (ImageView) view.findViewById(R.id.iv_selected);
            rlEdit = (RelativeLayout) view.findViewById(R.id.rl_edit);
        }
    }
}
