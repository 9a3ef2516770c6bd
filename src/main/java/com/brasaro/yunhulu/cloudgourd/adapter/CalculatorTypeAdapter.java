/*
 * Lists algorithm types, one row per entry, showing each entry's description. A tap anywhere on a
 * row's layout reports the row's position to an OnItemClickListener. The list given to the
 * constructor is held by reference and read at each bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AlgorithmBean;

import java.util.List;

// 算法类型列表适配器
public class CalculatorTypeAdapter extends RecyclerView.Adapter<CalculatorTypeAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Entries shown in order; a null list yields zero rows.
     */
    private List<AlgorithmBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;


    /**
     * Must be called before any row is tapped, because the click handler calls the listener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public CalculatorTypeAdapter(Context context, List<AlgorithmBean.DataBean> list){
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_calculator_select, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row shows only the entry's description.
        holder.tvSelected.setText(mList.get(position).getDescription());

        // A new listener is attached on each bind; the position it reports is the one captured at
        // that bind.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_selected)
        TextView tvSelected;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
