/*
 * Binds patent mall items to item_patent_mall rows through BaseQuickAdapter, which inflates the
 * layout and calls convert once per item with a view holder for that row. convert fills the same
 * views as NewPatentMallAdapter, but it takes its labels from string resources and gives Glide a
 * placeholder and error image. The item list and the context come from BaseQuickAdapter, not from
 * this class.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;

/**
 * 专利商城适配器
 */
public class NewPatentMallAdapterTemp extends BaseQuickAdapter<NewPatentMallBean.DataBean.PageBean, BaseViewHolder> {

    /**
     * Passing the layout id lets the base class inflate every row itself. This constructor
     * supplies no items.
     */
    public NewPatentMallAdapterTemp() {
        super(R.layout.item_patent_mall);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewPatentMallBean.DataBean.PageBean item) {
        //  专利图片
        SimpleDraweeView sdvTradeMark = helper.getView(R.id.sdv_trade_mark);
        // The placeholder covers the view while the image loads, and the same image replaces a
        // failed load.
        Glide.with(mContext)
                .load(Constant.IMAGE_URL + item.getCertificatePic())
                .placeholder(R.mipmap.place_holder_image)
                .error(R.mipmap.place_holder_image)
                .into(sdvTradeMark);
        //  专利名称
        helper.setText(R.id.tv_trade_mark_name, item.getPatentName());
        //  专利类型
        ImageView ivDescription = helper.getView(R.id.iv_description);
        // A type name other than A1, A2 or A3 leaves the icon as the reused row last had it.
        if (item.getTypeName().equals("A1")) {
            ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (item.getTypeName().equals("A2")) {
            ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (item.getTypeName().equals("A3")) {
            ivDescription.setImageResource(R.mipmap.icon_faming);
        }
        //  授权未下证
        TextView tvAuthorizationType = helper.getView(R.id.tv_authorization_type);
        if (item.getAuthorizationType() == 1) {
            tvAuthorizationType.setText(mContext.getString(R.string.auth_no_cert));
            tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            tvAuthorizationType.setVisibility(View.GONE);
        }
        //  热销
        TextView tvHot = helper.getView(R.id.tv_hot);
        // Any nonzero flag shows the badge. Both branches set visibility because rows are reused.
        if (item.getIsHot() == 0) {
            tvHot.setVisibility(View.GONE);
        } else {
            tvHot.setVisibility(View.VISIBLE);
        }
        //  特价
        TextView tvOnSale = helper.getView(R.id.tv_on_sale);
        if (item.getSpecialOffer() == 0) {
            tvOnSale.setVisibility(View.GONE);
        } else {
            tvOnSale.setVisibility(View.VISIBLE);
        }
        //  转让类型
        TextView tvTransitionType = helper.getView(R.id.tv_transition_type);
        // A null or zero-length transfer type hides the label.
        if (!TextUtils.isEmpty(item.getTransferType())) {
            tvTransitionType.setVisibility(View.VISIBLE);
            tvTransitionType.setText(item.getTransferType());
        } else {
            tvTransitionType.setVisibility(View.GONE);
        }
        //  价格
        if (new Double(Math.ceil(item.getPrice())).intValue() == 0) {
            // Prices are rounded up first, so 0.0 or -0.4 give 0 and show the discuss_personally
            // text, while 12.1 becomes 13 and is shown after the rmb text.
            helper.setText(R.id.tv_price, mContext.getString(R.string.discuss_personally));
        } else {
            helper.setText(R.id.tv_price, mContext.getString(R.string.rmb) + new Double(Math.ceil(item.getPrice())).intValue());
        }
        //  申请人
        helper.setText(R.id.tv_sales_man, mContext.getString(R.string.applicant) + "：" + item.getApplicantName());
        //  行业分类
        helper.setText(R.id.tv_industry_classify, mContext.getString(R.string.industry_sort) + "：" + item.getIndustryName());
    }
}
