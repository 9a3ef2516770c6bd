/*
 * Lists the top-level NationalCityBean.DataBean entries as single text rows from the item_city
 * layout, the same row the city list uses, with selected entries in blue and the others in black.
 * A tap passes the position to an OnItemClickListener that is called without a null check, so it
 * has to be set before any tap. Selection is read from each bean's isSelected flag and never
 * changed here, so redrawing after a change needs a notify call.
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

public class NationalProvinceAdapter extends RecyclerView.Adapter<NationalProvinceAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NationalCityBean.DataBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public NationalProvinceAdapter(Context context, List<NationalCityBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NationalProvinceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = mLayoutInflater.inflate(R.layout.item_city, parent, false);
        ViewHolder viewHolder = new ViewHolder(recyclerView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvNationalCity.setText(mList.get(position).getName());
        // Both branches set a color because a recycled holder would otherwise keep the last row's
        // color.
        if (mList.get(position).isSelected()) {
            holder.tvNationalCity.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvNationalCity.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.tvNationalCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported position is the one from bind time, held by the final parameter.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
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
