/*
 * Produces User-Agent strings from the system WebView. getDefaultUserAgent reads the stock agent
 * from a throwaway WebView instance. getLkUserAgent appends the network type, platform, runtime
 * and app versions, the app key, and the device maker and name to that agent. Each call to
 * getLkUserAgent goes through getDefaultUserAgent, so a WebView is created and destroyed every
 * time.
 */
package com.brasaro.yunhulu.business.network;

import android.webkit.WebView;

import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.utils.AppCenter;
import com.brasaro.yunhulu.framework.utils.DeviceUtils;

public class UserAgentUtils {

    public static String getDefaultUserAgent(){
        // A temporary WebView is built only to read its default user agent and is destroyed right
        // after; WebView objects are meant to be used on the main thread, so this should be called
        // from there.
        WebView webView = new WebView(BaseApplication.getContext());
        String userAgent = webView.getSettings().getUserAgentString();
        webView.destroy();
        return userAgent;
    }

    /**
     * 获取LK的自定义User-Agent
     *
     * 默认的UA：Mozilla/5.0 (Linux; Android 5.1.1; SM-G9350 Build/LMY47X; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/38.0.2125.102 Mobile Safari/537.36
     *
     * 附加参数:
     * 1. NetType：当前网络连接状态(4G、WIFI、3G、2G、无网等)
     * 2. Platform：当前的平台号(android)
     * 3. CloudGourd：应用的核心版本号
     * 4. Client：当前应用版本号
     * 5. AppKey：当前的AppKey
     * 6. 设备厂商
     * 7. 设备型号
     *
     * 得到自定义的UA：Mozilla/5.0 (Linux; Android 5.1.1; SM-G9350 Build/LMY47X; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/38.0.2125.102
     *                  Mobile Safari/537.36 NetType/WIFI Platform/android CloudGourd/1.2.0 Client/1.5.0 (APP_KEY_PLACEHOLDER; samsung; SM-G9350)
     */
    public static String getLkUserAgent(){
        // Connection type, maker and device name come from three separate DeviceUtils.deviceInfo()
        // calls, and the app key inside the parentheses is taken as given by the app config.
        StringBuilder customUA = new StringBuilder()
                                       .append(getDefaultUserAgent())
                                       .append(" NetType/")
                                       .append(DeviceUtils.deviceInfo().getConnectionType())
                                       .append(" Platform/android")
                                       .append(" CloudGourd/")
                                       .append(AppCenter.INSTANCE.runtimeVersion())
                                       .append(" Client/")
                                       .append(AppCenter.INSTANCE.appVersion())
                                       .append(" ")
                                       .append("(")
                                       .append(AppCenter.INSTANCE.appConfig().getAppKey())
                                       .append("; ")
                                       .append(DeviceUtils.deviceInfo().getDeviceFactory())
                                       .append("; ")
                                       .append(DeviceUtils.deviceInfo().getDeviceName())
                                       .append(")");
        return customUA.toString();
    }
}
