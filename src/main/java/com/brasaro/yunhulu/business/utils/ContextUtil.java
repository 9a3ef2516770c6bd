package com.brasaro.yunhulu.business.utils;

import android.content.Context;

/**
 * Holds the application context handed over at start-up.
 */
public class ContextUtil {

    private static Context context;

    public static void init(Context context) {
        ContextUtil.context = context;
    }
}
