package com.brasaro.yunhulu.business.view.viewHolder;

import android.view.View;

/**
 * Click on the layout of a list row with the row's position.
 */
public interface OnLayoutClickListener {
    void onLayoutClick(View view, int position);
}
