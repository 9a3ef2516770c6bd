package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;

/**
 * View sizing helpers.
 */
public class ViewUtils {

    /**
     * Rounds to the nearest pixel: 10dp at density 3.0 gives 30.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
