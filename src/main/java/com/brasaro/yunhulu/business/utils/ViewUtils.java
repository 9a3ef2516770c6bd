package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * View sizing and compound drawable helpers.
 */
public class ViewUtils {

    /**
     * Rounds to the nearest pixel: 12dp at density 2.0 gives 24.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows the drawable above the text at its own size, replacing any other compound drawables.
     */
    public static void setDrawableTop(Context context, TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
