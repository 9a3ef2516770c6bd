package com.brasaro.yunhulu.business.view.viewHolder;

import android.view.View;

/**
 * Long press on a list row with the row's position.
 */
public interface OnItemLongClickListener {
    void onLongClick(View view, int position);
}
