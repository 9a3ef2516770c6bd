/*
 * Fills a patent card in a list. Glide loads the certificate image from Constant.IMAGE_URL plus
 * the item's picture path, and the card shows the name, a type icon, an authorization badge, a
 * transfer-type label, a price, the applicant and the industry. Each optional label is shown or
 * hidden on every bind, because holders are reused across items.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Patent;

public class MainPatentAdapter extends BaseQuickAdapter<Patent, BaseViewHolder> {

    public MainPatentAdapter() {
        super(R.layout.item_patent_mall);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Patent item) {
        ImageView ivTradeMark = helper.getView(R.id.sdv_trade_mark);
        Glide.with(mContext).load(Constant.IMAGE_URL + item.getCertificatePic())
                .placeholder(R.drawable.img_placeholder_square).into(ivTradeMark);
        // A null or empty patent name shows as blank text.
        helper.setText(R.id.tv_trade_mark_name, TextUtils.isEmpty(item.getPatentName())
                ? "" : item.getPatentName());

        ImageView ivDescription = helper.getView(R.id.iv_description);
        // Comparing from the literal means a null type name matches nothing. A type outside A1–A3
        // leaves the icon set for the holder's previous item.
        if ("A1".equals(item.getTypeName()))
            ivDescription.setImageResource(R.mipmap.icon_waiguan);
        if ("A2".equals(item.getTypeName()))
            ivDescription.setImageResource(R.mipmap.icon_shiyong);
        if ("A3".equals(item.getTypeName()))
            ivDescription.setImageResource(R.mipmap.icon_faming);

        TextView tvAuthorizationType = helper.getView(R.id.tv_authorization_type);
        // Only authorization type 1 shows the badge; any other value hides it.
        if (item.getAuthorizationType() == 1) {
            tvAuthorizationType.setText("授权未下证");
            tvAuthorizationType.setVisibility(View.VISIBLE);
        } else
            tvAuthorizationType.setVisibility(View.GONE);

        TextView tvTransitionType = helper.getView(R.id.tv_transition_type);//转让类型
        if (!TextUtils.isEmpty(item.getTransferType())) {
            tvTransitionType.setVisibility(View.VISIBLE);
            tvTransitionType.setText(item.getTransferType());
        } else
            tvTransitionType.setVisibility(View.GONE);

        TextView tvPrice = helper.getView(R.id.tv_price);
        // The price is rounded up first. For example, 0 shows 面议, 0.4 shows ￥1 and 99.01 shows
        // ￥100. Any price above -1 and up to 0 also rounds to 0 and shows 面议.
        if (Double.valueOf(Math.ceil(item.getPrice())).intValue() == 0)
            tvPrice.setText("面议");
        else
            tvPrice.setText("￥" + Double.valueOf(Math.ceil(item.getPrice())).intValue());

        helper.setText(R.id.tv_sales_man, "申请人：" + item.getApplicantName());
        helper.setText(R.id.tv_industry_classify, "行业分类：" + item.getIndustryName());
    }
}
