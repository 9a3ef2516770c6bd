/*
 * Shows filter groups as rows with a name, a size text and a check icon for selected entries. A
 * tap reports the row's current adapter position and the whole list to the adapter's own
 * OnItemClickListener, so the callback can change selection flags. The constructor either keeps
 * the caller's list or copies its entries into a new list, and setEditMode redraws all rows after
 * flags change.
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

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFilterAdapter extends RecyclerView.Adapter<ClassifyFilterAdapter.ViewHolder> {

    private List<FilterBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;


    /**
     * Callback that receives the tapped position and the adapter's list, so it can update
     * selection flags on that list.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position, List<FilterBean> list);
    }

    /**
     * If isMore is false, the caller's list is kept by reference. If it is true, mList is still
     * null here, so getDataList creates a new list and the entries are copied into it; later
     * changes to the caller's list are then not seen. For example, a 3-entry list with isMore true
     * leaves the adapter holding its own 3-entry list.
     */
    public ClassifyFilterAdapter(Context context, List<FilterBean> list, boolean isMore) {
        this.mContext = context;
        if (!isMore) {
            this.mList = list;
        } else {
            getDataList().addAll(list);
        }
        mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first use when none was kept, so callers always get a list they can
     * add to.
     */
    public List<FilterBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * The mode value is not stored; the call only rebinds every row, which redraws the check icons
     * from the current flags.
     */
    public void setEditMode(int editMode) {
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The selection state is read at the bind position, like the text below.
        FilterBean filterBean = mList.get(position);
        holder.filterName.setText(mList.get(position).getGroupTypeName());

        holder.filterSize.setText(mList.get(position).getGroupTypeSize());

        // Both branches set visibility because a recycled holder may still show the icon from
        // another row.
        if (filterBean.isSelect()) {
            holder.pitch.setVisibility(View.VISIBLE);
        } else {
            holder.pitch.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, so the index reflects inserts or
                // removals made since the bind. It can be RecyclerView.NO_POSITION (-1) while a
                // layout update is pending.
                mClickListener.onItemClickListener(holder.getAdapterPosition(), mList);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Views are found with findViewById in the constructor; the filter text views show the bean's
     * values unchanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView filterName;
        public TextView filterSize;
        public ImageView pitch;
        public RelativeLayout filterLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            filterLayout = inflate.findViewById(R.id.rl_filter_layout);
            filterName = inflate.findViewById(R.id.tv_filter_name);
            filterSize = inflate.findViewById(R.id.tv_filter_size);
            pitch = inflate.findViewById(R.id.iv_pitch);
        }
    }
}
