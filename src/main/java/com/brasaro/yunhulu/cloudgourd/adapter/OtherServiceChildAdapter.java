/*
 * Fills one service grid cell from a menu entry, showing the entry's drawable resource as the icon
 * and its text as the label, using the item_child_service layout for every cell.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;

public class OtherServiceChildAdapter extends BaseQuickAdapter<MenuEntity,BaseViewHolder> {
    public OtherServiceChildAdapter() {
        super(R.layout.item_child_service);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuEntity item) {
        helper.setImageResource(R.id.iv_service_img,item.getResId());
        helper.setText(R.id.tv_service_name,item.getText());
    }
}
