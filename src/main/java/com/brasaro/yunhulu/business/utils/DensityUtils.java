package com.brasaro.yunhulu.business.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    /**
     * Rounds to the nearest pixel: 80dp at density 3.0 gives 240.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
