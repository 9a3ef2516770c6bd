package com.brasaro.yunhulu.framework;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the framework. It keeps the application context in a static field so that
 * utilities without a Context of their own (preferences, device info, network) can reach it.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
