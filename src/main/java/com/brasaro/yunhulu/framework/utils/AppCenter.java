package com.brasaro.yunhulu.framework.utils;

import com.brasaro.yunhulu.framework.BaseApplication;
import com.brasaro.yunhulu.framework.constant.Constant;
import com.brasaro.yunhulu.framework.modle.ConfigBean;

/**
 * Single enum constant that answers the framework and app versions, the package name and the app
 * configuration. Everything but runtimeVersion reads the BaseApplication context, so those calls
 * need the application to be created.
 */
public enum AppCenter {

    INSTANCE;

    /**
     * Every field starts as "" (see ConfigBean) until something sets it.
     */
    private final ConfigBean appConfig = new ConfigBean();

    /**
     * 框架版本号
     */
    public String runtimeVersion() {
        return Constant.RuntimeVersion;
    }

    /**
     * 应用版本号 (versionName)
     */
    public String appVersion() {
        return AppUtils.getVersionName(BaseApplication.getContext());
    }

    public String packageName() {
        return BaseApplication.getContext().getPackageName();
    }

    public ConfigBean appConfig() {
        return appConfig;
    }
}
