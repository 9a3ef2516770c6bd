package com.brasaro.yunhulu.business.view.viewHolder;

/**
 * Toggle of the switch in a list row: the new state and the row's position.
 */
public interface OnSwitchClickListener {
    void OnItemClick(boolean flag, int position);
}
