package com.brasaro.yunhulu.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads this app's version from the package manager.
 */
public class AppUtils {

    /**
     * Returns 0 when the package cannot be found.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e, e.getMessage());
        }
        return 0;
    }

    /**
     * Returns "" when the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e, e.getMessage());
        }
        return "";
    }
}
