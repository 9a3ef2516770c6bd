package com.brasaro.yunhulu.framework.utils;

import android.content.Context;
import android.os.Build;

/**
 * Device and system facts used in the User-Agent of network requests.
 */
public class SystemUtil {

    /**
     * 手机型号, e.g. "SM-G9350"
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号, e.g. "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机厂商, e.g. "samsung"
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 应用版本名
     */
    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
