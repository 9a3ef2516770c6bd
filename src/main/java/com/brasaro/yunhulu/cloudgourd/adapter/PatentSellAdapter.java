/*
 * Fills a RecyclerView of patents for sale, one inflated item_patent_mall row per list entry.
 * onBindViewHolder loads the certificate image by URL, maps the type code to an icon and shows an
 * authorization badge only for code 1. It also formats price, applicant and industry, and always
 * hides three badge views. Clicks on a row's rlLayout go to the listener from
 * setOnItemClickListener with the bind-time position. The caller's list is kept by reference, and
 * a null list counts as empty.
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
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;

import java.util.List;

public class PatentSellAdapter extends RecyclerView.Adapter<PatentSellAdapter.ViewHolder> {

    private Context mContext;
    private List<NewPatentMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before any row is clicked, since the click handler calls it directly.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }


    public PatentSellAdapter(Context context, List<NewPatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The certificate path is appended to Constant.IMAGE_URL to form the URI that the
        // SimpleDraweeView loads.
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());
        // Codes A1, A2 and A3 pick one of three icons; any other code leaves a recycled row's
        // earlier icon, and a null code throws on equals.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);

        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);

        }
        // Both branches set visibility, so a recycled row never keeps another item's badge; only
        // code 1 shows it.
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthorizationType.setVisibility(View.GONE);
        }
        // These three views are hidden on every bind, whatever the item holds.
        holder.tvHot.setVisibility(View.GONE);
        holder.tvOnSale.setVisibility(View.GONE);
        holder.tvTransitionType.setVisibility(View.GONE);
        // The price is rounded up, then narrowed to int: 1234.01 becomes 1235.0 and shows as 1235
        // after the R.string.rmb text. Values beyond the int range clamp to its limits.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        // isEmpty covers both null and the empty string, so a missing applicant shows the bare
        // label instead of the text null.
        if (!TextUtils.isEmpty(mList.get(position).getApplicantName())) {
            holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        } else {
            holder.tvSalesMan.setText("申请人：");
        }
        if (!TextUtils.isEmpty(mList.get(position).getIndustryName())) {
            holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getIndustryName());
        } else {
            holder.tvIndustryClassify.setText("行业分类：");
        }
        // Each bind replaces the listener with one that captures the bind-time position.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
