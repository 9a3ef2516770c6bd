package com.brasaro.yunhulu.cloudgourd;

import com.facebook.soloader.SoLoader;

/**
 * The app's own Application under Robolectric. The host has no native libraries for Fresco's
 * SoLoader to find, so it is put in its test mode before GourdApp.onCreate initialises Fresco.
 */
public class TestGourdApp extends GourdApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
