/*
 * Shows the child entries of a NationalCityBean.DataBean as single text rows, coloring selected
 * ones blue and the rest black. Taps report the row position to an OnItemClickListener, which is
 * called without a null check and so must be set before the list can be tapped. The selection
 * flags live in the beans and the adapter only reads them, so a change needs a notify call to be
 * redrawn.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NationalCityBean;

import java.util.List;

public class NationalCityAdapter extends RecyclerView.Adapter<NationalCityAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NationalCityBean.DataBean.ChildBeanX> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public NationalCityAdapter(Context context, List<NationalCityBean.DataBean.ChildBeanX> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NationalCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = mLayoutInflater.inflate(R.layout.item_city, parent, false);
        ViewHolder viewHolder = new ViewHolder(recyclerView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvNationalCity.setText(mList.get(position).getName());
        // The color is set on both branches because holders are recycled and would otherwise keep
        // the color of a previous row.
        if (mList.get(position).isSelected()) {
            holder.tvNationalCity.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvNationalCity.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.tvNationalCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position given at bind time, not the holder's current adapter
                // position.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_national_city)
        TextView tvNationalCity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
