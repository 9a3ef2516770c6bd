package com.brasaro.yunhulu.business.view.viewHolder;

import android.view.View;

/**
 * Click on a list row (or on a view inside it) with the row's position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
