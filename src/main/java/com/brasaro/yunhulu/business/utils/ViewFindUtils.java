/*
 * Finds child views by id; hold caches the results in a SparseArray stored in the parent view's
 * tag.
 */
package com.brasaro.yunhulu.business.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 类的功能描述：用来快速获取控件，hold 会把查找到的控件缓存在 view 的 tag 中
 */

public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T hold(View view, int id) {
        // Assumes the tag is unset or was set by hold; any other tag object makes this cast throw
        // ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }

}
