/*
 * Renders each MenuEntity as a single text cell from the item_main_menu layout, showing the
 * entry's text with its image resource drawn above the text through ViewUtils.setDrawableTop,
 * using the adapter's context.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;

public class MainMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    public MainMenuAdapter() {
        super(R.layout.item_main_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuEntity item) {
        TextView tvMenuItem = helper.getView(R.id.tv_menu_item);
        tvMenuItem.setText(item.getText());
        ViewUtils.setDrawableTop(mContext, tvMenuItem, item.getResId());
    }
}
