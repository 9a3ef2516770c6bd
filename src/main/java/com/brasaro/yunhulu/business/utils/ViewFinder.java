/*
 * Wraps a root view, inflated from a layout when needed, and caches child lookups by id so each
 * view is searched for only once.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
    private View mRootView;

    private SparseArray<View> mViewMap = new SparseArray<>();

    public ViewFinder(View rootView) {
        mRootView = rootView;
    }

    public ViewFinder(Context context, int resLayout) {
        this(context, null, resLayout);
    }

    public ViewFinder(Context context, ViewGroup root, int resLayout) {
        // attachToRoot is false, so root, which may be null, only supplies layout parameters and
        // the view is not added to it.
        this(LayoutInflater.from(context).inflate(resLayout, root, false));
    }

    /**
     * 获取rootView
     */
    public View getRootView() {
        return mRootView;
    }

    /**
     * 获取子控件对象
     */
    public <T extends View> T findViewById(int viewId) {
        View view = mViewMap.get(viewId);
        if (view == null) {
            view = mRootView.findViewById(viewId);
            // Misses are not cached, so a missing id is searched for again on every call.
            if (view != null) {
                mViewMap.put(viewId, view);
            }
        }
        return view == null ? null : (T) view;
    }

}
