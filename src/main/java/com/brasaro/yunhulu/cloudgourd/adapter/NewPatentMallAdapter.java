/*
 * Shows patent mall listings in a RecyclerView, one row per PageBean in the list given to the
 * constructor. onBindViewHolder loads the certificate picture with Glide and fills in the name,
 * applicant and industry text. It shows or hides the type icon, authorization tag, hot and on-sale
 * badges and transfer type according to the item's fields. Every row tap goes to the single
 * listener set through setOnItemClickListener, along with the position the row had when bound.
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

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;

import java.util.List;

public class NewPatentMallAdapter extends RecyclerView.Adapter<NewPatentMallAdapter.ViewHolder> {

    private List<NewPatentMallBean.DataBean.PageBean> mList;

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private OnItemClickListener mClickListener;

    private int mSize =  0;


    public NewPatentMallAdapter(Context context, List<NewPatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 设置监听器
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public NewPatentMallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_mall, parent, false);
        return new NewPatentMallAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(NewPatentMallAdapter.ViewHolder holder, final int position) {
        Glide.with(mContext).load(Constant.IMAGE_URL + mList.get(position).getCertificatePic()).into(holder.sdvTradeMark);
        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());
        // Only A1, A2 and A3 set an icon; any other type name leaves a recycled row with its
        // previous icon.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        }
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthorizationType.setVisibility(View.GONE);
        }
        // Any nonzero value counts as hot. Both badges get an explicit visibility on each branch
        // so that a recycled row does not carry a badge from an earlier item.
        if (mList.get(position).getIsHot() == 0) {
            holder.tvHot.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.VISIBLE);
        }
        if (mList.get(position).getSpecialOffer() == 0) {
            holder.tvOnSale.setVisibility(View.GONE);
        } else {
            holder.tvOnSale.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats both null and zero-length text as empty, so a missing transfer
        // type hides the label instead of showing it blank.
        if (!TextUtils.isEmpty(mList.get(position).getTransferType())) {
            holder.tvTransitionType.setVisibility(View.VISIBLE);
            holder.tvTransitionType.setText(mList.get(position).getTransferType());
        } else {
            holder.tvTransitionType.setVisibility(View.GONE);
        }
        // The price is rounded up first. Any price above -1 and up to 0 therefore gives 0 and
        // shows the 面议 text, while 0.3 becomes 1 and shows the rmb string followed by 1.
        if (new Double(Math.ceil(mList.get(position).getPrice())).intValue() == 0) {
            holder.tvPrice.setText("面议");
        } else {
            holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        }
        holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getIndustryName());
        // The click listener captures position at bind time and calls mClickListener, which is set
        // only through setOnItemClickListener.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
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
            // Butter Knife runs this holder's binding class, which fills each @BindView field from
            // view. The fields stay package-private so that class can set them.
            ButterKnife.bind(this, view);
        }

    }
}
