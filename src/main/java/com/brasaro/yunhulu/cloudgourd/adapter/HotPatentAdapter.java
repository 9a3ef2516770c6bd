/*
 * Shows at most the first five entries of a patent list as cards. Each bind fills the certificate
 * image, loaded by the Fresco view from Constant.IMAGE_URL plus the picture path. It also sets the
 * name, a type icon chosen by type code, and optional tags for authorization status, hot, special
 * offer and transfer type. Finally it sets the rounded-up price, the applicant and the industry. A
 * tap anywhere on the card's root layout reaches the listener from setOnItemClickListener with the
 * row position.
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

public class HotPatentAdapter extends RecyclerView.Adapter<HotPatentAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PatentMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public HotPatentAdapter(Context context, List<PatentMallBean.DataBean.PageBean> list) {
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
        // The bean holds only a path, and the full image address is Constant.IMAGE_URL followed by
        // that path.
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
        holder.tvTradeMarkName.setText(mList.get(position).getPatentName());

        // The type codes A1, A2 and A3 each select one of three icons; for any other code this
        // block sets no icon.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        }
        // Only authorization type 1 shows the fixed label; every other value hides it.
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthorizationType.setVisibility(View.GONE);
        }

        // Each tag is shown only when the item is hot or on special offer, and hidden otherwise.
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

        // TextUtils.isEmpty treats both null and "" as missing, and either one hides the transfer
        // label.
        if (!TextUtils.isEmpty(mList.get(position).getTransferType())) {
            holder.tvTransitionType.setVisibility(View.VISIBLE);
            holder.tvTransitionType.setText(mList.get(position).getTransferType());
        } else {
            holder.tvTransitionType.setVisibility(View.GONE);
        }

        // The price is rounded up to a whole number and prefixed with R.string.rmb. For example,
        // 1999.2 goes through Math.ceil to 2000.0, and intValue gives 2000.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        holder.tvIndustryClassify.setText("行业分类：" + mList.get(position).getIndustryName());
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at five. A list of 8 reports 5 rows, so items 5 to 7 are never
        // bound, while a list of 3 reports 3.
        if (mList.size() > 5) {
            return 5;
        } else {
            return mList.size();
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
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
            ButterKnife.bind(this, view);
        }
    }

}
