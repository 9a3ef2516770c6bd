/*
 * Static wrappers over android.util.Log. The two Throwable overloads differ only in argument
 * order, and both attach the stack trace.
 */
package com.brasaro.yunhulu.framework.utils;

import android.util.Log;

/**
 * Framework logging through android.util.Log under one tag (business.utils.LogUtils is a
 * different class).
 */
public class LogUtils {

    private static final String TAG = "Framework";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The only overload that takes its tag from the caller instead of TAG.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void e(Throwable tr, String msg) {
        Log.e(TAG, msg, tr);
    }
}
