/*
 * Renders the same patent rows through BaseQuickAdapter, which inflates item_patent_unit and calls
 * convert with each holder and its item. convert fills the texts using string resources for the
 * labels, picks the type icon and styles the status label. It keeps the label's first-seen
 * background and padding in a view tag so that later binds can put them back.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;

public class PatentUnitAdapterTemp extends BaseQuickAdapter<AnnualFeePatentBean.DataBean.ListBean, BaseViewHolder> {

    public PatentUnitAdapterTemp() {
        super(R.layout.item_patent_unit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,  AnnualFeePatentBean.DataBean.ListBean bean) {
            // The title keeps its HTML spans. The applicant name is joined to its label with +, so
            // the parsed HTML becomes plain text there.
            holder.setText(R.id.tv_patent_name, Html.fromHtml(bean.getInventionTitle()));
            holder.setText(R.id.tv_patent_number, mContext.getString(R.string.patent_number) + bean.getDocNo());
            holder.setText(R.id.tv_application_date, mContext.getString(R.string.apply_day) + DateUtils.toDate(bean.getApplicationDate()));
            holder.setText(R.id.tv_proposer, mContext.getString(R.string.proposer_colon) + Html.fromHtml(bean.getApplicationName()));

            // The label is shown again whenever a name is present, because a recycled row may have
            // been hidden by an earlier item.
            TextView tvStatus = holder.getView(R.id.tv_status);
            if (TextUtils.isEmpty(bean.getStatusName())) {
                tvStatus.setVisibility(View.GONE);
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(bean.getStatusName());
            }

            //A1是外观设计，A2是实用新型，A3是发明
            ImageView ivIcon = holder.getView(R.id.iv_icon);
            if (bean.getType().equals("A1")) {
                ivIcon.setImageResource(R.mipmap.icon_waiguan);
            } else if (bean.getType().equals("A2")) {
                ivIcon.setImageResource(R.mipmap.icon_shiyong);
            } else if (bean.getType().equals("A3")) {
                ivIcon.setImageResource(R.mipmap.icon_faming);
            }
            // Status 1 sets padding and background; other statuses restore the ones the view had
            // when first bound.
            if (tvStatus.getTag(R.id.tv_status) == null) {
                // The snapshot is taken once per view, keyed by the tv_status id, before any
                // status styling below touches the label. Element 0 is the background and element
                // 1 the padding as left, top, right, bottom.
                tvStatus.setTag(R.id.tv_status, new Object[]{tvStatus.getBackground(), new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(), tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()}});
            }
            Object[] initial = (Object[]) tvStatus.getTag(R.id.tv_status);
            int[] pad = (int[]) initial[1];
            // Example: a row first bound to status 1 stores its plain look, then gets the blue
            // border. Rebound to status 3, it returns to that stored background and padding and
            // its text turns red_text.
            if (bean.getStatus() == 1) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
                tvStatus.setPadding(5, 0, 5, 0);
                tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            } else {
                tvStatus.setBackgroundDrawable((Drawable) initial[0]);
                tvStatus.setPadding(pad[0], pad[1], pad[2], pad[3]);
            }
            // This check is separate from the one above, so status 1 keeps its blue text. Any
            // status outside 1 to 4, such as 0, leaves the text color from the view's previous
            // item.
            if (bean.getStatus() == 2) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else if (bean.getStatus() == 3) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
            } else if (bean.getStatus() == 4) {
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }

    }
}
