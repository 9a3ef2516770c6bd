/*
 * Binds patent listings (NormalPatentMallBean.DataBean.RowsBean) to rows showing an image, patent
 * name, a type icon, transition type, seller and industry category. The list given to the
 * constructor is kept by reference and read by index on each bind. Tapping a row calls the one
 * OnItemClickListener with the bound position, so that listener must be set before the first tap.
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
import com.brasaro.yunhulu.cloudgourd.bean.NormalPatentMallBean;

import java.util.List;

public class NormalPatentMallAdapter extends RecyclerView.Adapter<NormalPatentMallAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NormalPatentMallBean.DataBean.RowsBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * A null list is allowed and shows no rows.
     */
    public NormalPatentMallAdapter(Context context, List<NormalPatentMallBean.DataBean.RowsBean> list) {
        mContext = context;
        mList = list;

        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public NormalPatentMallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must contain every id the ViewHolder binds, or constructing the holder
        // throws.
        View view = mLayoutInflater.inflate(R.layout.item_patent_mall, parent, false);
        return new NormalPatentMallAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NormalPatentMallAdapter.ViewHolder holder, final int position) {
        // The image is loaded by Fresco's SimpleDraweeView from Constant.IMAGE_URL followed by
        // getCredential1.
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getCredential1());
        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());
        // A null description or any text outside the three known values clears the icon.
        if ("发明专利".equals(mList.get(position).getDescription())) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        } else if ("实用新型".equals(mList.get(position).getDescription())) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if ("外观设计".equals(mList.get(position).getDescription())) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else {
            holder.ivDescription.setImageDrawable(null);
        }
        // Every text field is set on each bind, so a recycled row does not keep the previous
        // item's values.
        holder.tvTransitionType.setText(mList.get(position).getTransitionType());
        holder.tvSalesMan.setText("卖家用户：" + mList.get(position).getFullName());
        holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getCategory());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives the position captured when the row was bound.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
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

        /**
         * ButterKnife.bind runs the matching ViewBinding constructor, which fills the seven fields
         * above before this constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
