/*
 * Shows a list of DictValueBean.DataBean entries as one text row each, using the item's
 * description and coloring the text by its selected flag. The caller passes in the list and owns
 * it, and each bind reads the list at the row's position. After the caller toggles isSelected on
 * an entry, the row must be rebound before the new color shows. Taps on the text go to the
 * listener as the view and the row position.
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
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;

import java.util.List;

public class EncyclopediasIdAdapter extends RecyclerView.Adapter<EncyclopediasIdAdapter.ViewHolder> {
    private Context mContext;
    private List<DictValueBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener mClickListener;


    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }


    public EncyclopediasIdAdapter(Context context, List<DictValueBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public EncyclopediasIdAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_city, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EncyclopediasIdAdapter.ViewHolder holder, final int position) {
        holder.tvNationalCity.setText(mList.get(position).getDescription());
        // Both branches set a color, so a recycled holder never keeps the color of the row it
        // showed before.
        if (mList.get(position).isSelected()) {
            holder.tvNationalCity.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvNationalCity.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // The handler captures the position passed to this bind and reports that value when
        // tapped.
        holder.tvNationalCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_national_city)
        TextView tvNationalCity;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvNationalCity through the matching ViewBinding class, which throws if the
            // inflated item_city layout lacks tv_national_city.
            ButterKnife.bind(this, itemView);
        }
    }

}
