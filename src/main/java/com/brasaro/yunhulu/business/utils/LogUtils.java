/*
 * Sends debug and error logs to Android's Log behind one static switch; the one-argument forms use
 * a default tag.
 */
package com.brasaro.yunhulu.business.utils;

import android.util.Log;

public class LogUtils {
    private final static String TAG_DEFAULT = "YunHL";
    /**
     * Starts false, so nothing is logged, errors included, until some code sets it to true.
     */
    public static boolean debugEnable;

    public static void d(String msg) {
        d(TAG_DEFAULT, msg);
    }

    public static void d(String tag, String msg) {
        if (debugEnable) {
            Log.d(tag, msg);
        }
    }


    public static void e(String msg) {
        e(TAG_DEFAULT, msg);
    }

    public static void e(String tag, String msg) {
        if (debugEnable) {
            Log.e(tag, msg);
        }
    }

}
