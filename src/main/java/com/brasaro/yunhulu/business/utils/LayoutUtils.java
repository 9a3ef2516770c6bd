/*
 * Builds LinearLayout params from a width and height, which may be pixel sizes or the MATCH_PARENT
 * and WRAP_CONTENT constants.
 */
package com.brasaro.yunhulu.business.utils;

import android.widget.LinearLayout;

public class LayoutUtils {

    public static LinearLayout.LayoutParams setLinearParams(int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        return params;
    }
}
