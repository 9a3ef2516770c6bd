package com.brasaro.yunhulu.business.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * Small view animations: the floating title bar growing in, and the arrow/add icons turning open
 * and back when a popup shows and hides.
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    /**
     * 高度从小到大: the height grows from 0 to full, anchored at the top edge.
     */
    public static Animation SmallToBig() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Turns the view 90 degrees clockwise about its centre and keeps it there.
     */
    public static void animationOpen90(View view) {
        rotate(view, 0, 90);
    }

    /**
     * Turns the view back from 90 degrees to its resting position.
     */
    public static void animationClose90(View view) {
        rotate(view, 90, 0);
    }

    /**
     * Turns the view 180 degrees (an arrow pointing down then points up) and keeps it there.
     */
    public static void animationOpen180(View view) {
        rotate(view, 0, 180);
    }

    public static void animationClose180(View view) {
        rotate(view, 180, 0);
    }

    private static void rotate(View view, float fromDegrees, float toDegrees) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
