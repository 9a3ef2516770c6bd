/*
 * Fills each last-order row from LastOrderProcessBean.DataBean through BaseQuickAdapter, which
 * inflates item_last_order_process and calls convert once per item. Order number, user name and
 * business name are each shown as a label string, two spaces, then the value, while the status
 * text goes in unchanged.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.LastOrderProcessBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

public class LastOrderProcessAdapter extends BaseQuickAdapter<LastOrderProcessBean.DataBean, BaseViewHolder> {

    public LastOrderProcessAdapter() {
        super(R.layout.item_last_order_process);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LastOrderProcessBean.DataBean item) {
        // mContext is the context BaseQuickAdapter holds, used here to load the label strings.
        helper.setText(R.id.tv_order_number, mContext.getString(R.string.order_number)+"  "+item.getORDERID());
        helper.setText(R.id.tv_name,mContext.getString(R.string.user_name)+"  "+item.getCNAME());
        helper.setText(R.id.tv_business_name,mContext.getString(R.string.business_name)+"  "+item.getSUBJECT());
        helper.setText(R.id.tv_status_name,item.getSTATUS_NAME());
        helper.setText(R.id.tv_date,DateUtils.formatPhpTime("yyyy-MM-dd",item.getCREATE_AT()));
    }
}
