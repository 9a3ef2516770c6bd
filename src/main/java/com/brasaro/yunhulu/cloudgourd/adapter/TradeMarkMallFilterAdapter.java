/*
 * Lists FilterBean entries, each showing a group type name and an optional size. The name is
 * blue_bg when the entry's select flag is set and black otherwise. Taps on the whole item view
 * pass the bound position and the backing list to this adapter's own listener. The receiver can
 * flip select flags on that shared list and refresh. As in the list adapter, the backing list is
 * either the caller's list or a lazily created copy.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商标商城搜索滤镜适配器
 */

public class TradeMarkMallFilterAdapter extends RecyclerView.Adapter<TradeMarkMallFilterAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<FilterBean> mList;
    private OnItemClickListener mClickListener;

    /**
     * With isLoadMore false, the caller's list is used as is. With true, mList is still null, so
     * getDataList creates a new ArrayList and the items are copied into it.
     */
    public TradeMarkMallFilterAdapter(Context context, List<FilterBean> list, boolean isLoadMore){
        mContext = context;
        if (!isLoadMore){
            mList = list;
        }else {
            getDataList().addAll(list);
        }
        mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Creates the backing list on first use, so callers always get a non-null list to edit in
     * place.
     */
    public List<FilterBean> getDataList(){
        if (mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_tm_mall_filter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The size text is set to an empty string when getGroupTypeSize is empty or null, so a
     * recycled row never shows an earlier entry's count. The name color is likewise set in both
     * branches.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 滤镜名称
        holder.tvFilterName.setText(mList.get(position).getGroupTypeName());
        // 滤镜数量（如果有）
        if (!TextUtils.isEmpty(mList.get(position).getGroupTypeSize()))
        holder.tvFilterSize.setText(mList.get(position).getGroupTypeSize());
        else
        holder.tvFilterSize.setText("");

        // 选中状态 true：选中  false：未选中
        if (mList.get(position).isSelect()){
            // 选中
            holder.tvFilterName.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        }else {
            // 未选中
            holder.tvFilterName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // The click goes on itemView rather than rlFilterLayout, so a tap anywhere in the row
        // counts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. mClickListener is called without a
                // null check, so it must be set first.
                mClickListener.onItemClickListener(position,mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_filter_layout)
        RelativeLayout rlFilterLayout;
        @BindView(R.id.tv_filter_name)
        TextView tvFilterName;
        @BindView(R.id.tv_filter_size)
        TextView tvFilterSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback local to this adapter. It receives the tapped index and the whole backing list.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position, List<FilterBean> data);
    }
}
