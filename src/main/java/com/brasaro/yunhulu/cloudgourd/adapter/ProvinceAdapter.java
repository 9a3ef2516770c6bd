/*
 * Lists provinces as choice rows built from item_province_list, each showing the entry's name and
 * selected state on a ChoiceItemLayout. ButterKnife fills the holder's two fields when the holder
 * is created. Each bind refreshes the name, the check state and a tap handler that passes the
 * position to the registered OnItemClickListener. Selection is only read from the beans, so the
 * caller changes isSelected and notifies the adapter.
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceItemLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ProvinceCityListBean;

import java.util.List;

/**
 * 省份适配器
 */

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {
    private Context mContext;
    private List<ProvinceCityListBean.DataBean> mList;
    private  LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
    public ProvinceAdapter(Context context, List<ProvinceCityListBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public class ViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_province_name)
        TextView tvProvinceName;
        @BindView(R.id.cil_province_layout)
        ChoiceItemLayout cilProvinceLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ProvinceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_province_list, parent, false);
        ProvinceAdapter.ViewHolder holder = new ProvinceAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProvinceAdapter.ViewHolder holder, final int position) {
        holder.tvProvinceName.setText(mList.get(position).getName());
        // setChecked runs for both true and false, so a recycled row loses the previous province's
        // check.
        holder.cilProvinceLayout.setChecked(mList.get(position).isSelected());
        // The whole ChoiceItemLayout takes the tap. A listener must be set first, because it is
        // called without a null check.
        holder.cilProvinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

}
