/*
 * Shows patent listings in a RecyclerView, one item_patent_mall row per HotPatentMallBean.DataBean
 * in the list passed to the constructor. The adapter keeps that list by reference, so a caller
 * that changes it has to notify the adapter itself. onBindViewHolder fills a recycled holder from
 * the item at the given position. A tap on the row's RelativeLayout is passed, with that position,
 * to the listener set through setOnItemClickListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.HotPatentMallBean;

import java.util.List;

public class HotPatentMallAdapter extends RecyclerView.Adapter<HotPatentMallAdapter.ViewHolder> {
    private List<HotPatentMallBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * onClick calls this listener directly, so it has to be set before any row can be tapped; it
     * is read at click time, so setting it after the adapter is attached still works.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public HotPatentMallAdapter(Context context, List<HotPatentMallBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_patent_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bean holds only a path, and the full URI is Constant.IMAGE_URL followed by
        // getCredential1.
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getCredential1());
        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());
        // A null description or any text outside the three known labels clears the icon.
        if ("发明专利".equals(mList.get(position).getDescription())) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        } else if ("实用新型".equals(mList.get(position).getDescription())) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if ("外观设计".equals(mList.get(position).getDescription())) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else {
            holder.ivDescription.setImageDrawable(null);
        }
        holder.tvTransitionType.setText(mList.get(position).getTransitionType());
        // The seller and category lines are fixed prefixes joined to the bean values by plain
        // string concatenation.
        holder.tvSalesMan.setText("卖家用户：" + mList.get(position).getFullName());
        holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getCategory());
        // Every bind installs a new listener that replaces the old one and captures the position
        // passed to this call.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.iv_description)
        ImageView ivDescription;
        @BindView(R.id.tv_transition_type)
        TextView tvTransitionType;
        @BindView(R.id.tv_sales_man)
        TextView tvSalesMan;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields below through the matching ViewBinding
            // class, which throws if any of these ids is missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}
