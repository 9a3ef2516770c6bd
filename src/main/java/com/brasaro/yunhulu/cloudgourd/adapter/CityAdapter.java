/*
 * City column of a two-level area picker. The caller keeps the list of child beans and their
 * selected flags; onBindViewHolder writes the name and the colour from each bean, and a tap hands
 * the bound position back to the caller's OnItemClickListener. The caller then updates the flags
 * and notifies the adapter to redraw.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ProvinceCityListBean;

import java.util.List;

/**
 * 城市适配器: the city column of the area drawer, beside ProvinceAdapter. The selected city is drawn
 * in blue, the others in black; a tap reports the row's position.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller; this adapter never adds to it, removes from it or changes its flags.
     */
    private List<ProvinceCityListBean.DataBean.ChildBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Must be set before the first tap, because onClick calls the listener without a check.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The list is kept by reference; the caller changes the selected flags and notifies.
     */
    public CityAdapter(Context context, List<ProvinceCityListBean.DataBean.ChildBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_city_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCityName.setText(mList.get(position).getName());
        // Both branches set a colour, so a recycled row never keeps the blue of a city that was
        // selected earlier.
        if (mList.get(position).isSelected()) {
            holder.tvCityName.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvCityName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // Only the name text view takes taps, so a tap on the row outside the text is not
        // reported.
        holder.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, so the caller should
                // notify the adapter after it changes the list.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCityName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCityName = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }
}
