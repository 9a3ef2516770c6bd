/*
 * Renders one patent listing per PatentMallBean.DataBean.PageBean in the item_patent_mall row.
 * onBindViewHolder reads the bean at the row's position and fills the image, name, type icon,
 * badges, price, applicant and industry labels, then wires the row layout's click to the listener
 * with that position. Each optional badge is shown or hidden explicitly on every bind, because
 * holders are reused and would otherwise carry the previous row's visibility.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;

import java.util.List;

/**
 * 专利商城list数据适配器
 */

public class PatentMallAdapter extends RecyclerView.Adapter<PatentMallAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private int mSize = 0;
    private List<PatentMallBean.DataBean.PageBean> mList;

    public PatentMallAdapter(Context context, List<PatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        // The list is kept by reference, so the caller's later changes appear after the adapter is
        // notified.
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public PatentMallAdapter(Context context, List<PatentMallBean.DataBean.PageBean> list, int size) {
        mContext = context;
        mList = list;
        mSize = size;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The certificate picture path is appended to Constant.IMAGE_URL to form the address the
        // drawee view loads.
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());
        // Type names A1, A2 and A3 each pick a different icon; any other value sets no icon here.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        }
        // Only authorization type 1 shows the label, with fixed text; every other value hides the
        // view with GONE, so it takes no space.
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthorizationType.setVisibility(View.GONE);
        }
        // The hot and special-offer badges follow the bean's flags directly.
        if (!mList.get(position).isHot()) {
            holder.tvHot.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.VISIBLE);
        }
        if (!mList.get(position).isSpecialOffer()) {
            holder.tvOnSale.setVisibility(View.GONE);
        } else {
            holder.tvOnSale.setVisibility(View.VISIBLE);
        }
        // An empty or null transfer type hides the view instead of showing blank text.
        if (!TextUtils.isEmpty(mList.get(position).getTransferType())) {
            holder.tvTransitionType.setVisibility(View.VISIBLE);
            holder.tvTransitionType.setText(mList.get(position).getTransferType());
        } else {
            holder.tvTransitionType.setVisibility(View.GONE);
        }
        // The price is rounded up to a whole number and placed after the currency string: 1999.2
        // becomes 2000, and 1999.0 stays 1999. Values beyond the int range clamp to
        // Integer.MAX_VALUE or MIN_VALUE in intValue.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        // Applicant and industry names are prefixed with fixed labels in the text itself.
        holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getIndustryName());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                mClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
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
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_on_sale)
        TextView tvOnSale;
        @BindView(R.id.tv_authorization_type)
        TextView tvAuthorizationType;

        public ViewHolder(View view) {
            super(view);
            // Fills all eleven annotated fields through PatentMallAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
