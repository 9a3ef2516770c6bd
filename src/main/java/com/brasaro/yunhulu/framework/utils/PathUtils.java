package com.brasaro.yunhulu.framework.utils;

import android.os.Environment;

/**
 * External storage (SD card) state and location.
 */
public class PathUtils {

    /**
     * True only while external storage is mounted read-write.
     */
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
