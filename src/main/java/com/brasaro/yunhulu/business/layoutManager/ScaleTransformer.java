/*
 * Gallery item transformer that shrinks each item around its centre according to its distance
 * fraction from `GalleryLayoutManager`.
 */
package com.brasaro.yunhulu.business.layoutManager;

import android.view.View;

/**
 * 缩放item
 */
public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {

    private static final String TAG = "CurveTransformer";


    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);//要转变状态的视图 - 旨在Pivot X轴。
        item.setPivotY(item.getHeight() / 2f);//要转变状态的视图 - 旨在Pivot Y轴。
        // Linear shrink by 20% per unit of distance. Fraction 0 gives 1.0, ±0.5 gives 0.9, and ±1
        // gives 0.8, the same on both sides.
        float scale = 1.0f - 0.2f * Math.abs(fraction);

        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
