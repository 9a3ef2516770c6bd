package com.brasaro.yunhulu.business.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel of this build, for analytics and the request User-Agent.
 */
public class ChannelHelper {

    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Reads the manifest meta-data "UMENG_CHANNEL"; without it the channel is "official".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
