/*
 * Cross-fades an ImageView from what it shows to a new bitmap over 1000 ms, using a two-layer
 * TransitionDrawable that is created once and then reused.
 */
package com.brasaro.yunhulu.business.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class ViewSwitchUtils {

    public static void startSwitchBackgroundAnim(ImageView target,Bitmap targetBitmap) {
        Drawable currentDrawable = target.getDrawable();
        if (currentDrawable instanceof TransitionDrawable) {
            // On repeat calls the start layer becomes the previous target bitmap (layer id 1), so
            // each switch fades from the last image shown.
            currentDrawable = ((TransitionDrawable) currentDrawable).findDrawableByLayerId(((TransitionDrawable) currentDrawable).getId(1));
        } else if (!(currentDrawable instanceof BitmapDrawable)) {
            // Anything that is not a bitmap, including no drawable at all, starts the fade from a
            // plain gray color.
            currentDrawable = new ColorDrawable(0xffc2c2c2);
        }
        TransitionDrawable transitionDrawable = target.getDrawable() instanceof TransitionDrawable ? (TransitionDrawable) target.getDrawable() : null;
        if (transitionDrawable == null) {
            transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, new BitmapDrawable(targetBitmap)});
            // Layer ids 0 and 1 let later calls find and replace the layers by id.
            transitionDrawable.setId(0, 0);
            transitionDrawable.setId(1, 1);
            transitionDrawable.setCrossFadeEnabled(true);//设置两张图片是否采用淡入淡出方式进行过渡
            target.setImageDrawable(transitionDrawable);
        } else {
            transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(0), currentDrawable);
            transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(1), new BitmapDrawable(targetBitmap));
        }
        transitionDrawable.startTransition(1000);//开始切换动画 1000为切换动画时长
    }
}
