/*
 * Splash screen that picks its theme by the current month-day, waits, then opens `MainActivity`
 * and closes itself. The wait defaults to 2000 ms, and the launching intent can change it with the
 * "SplashTime" extra. While the timer runs, the image cache is cleared on every start. The full
 * app cache is cleared only until a preferences flag records that it has been done.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.brasaro.yunhulu.business.utils.CleanMessageUtil;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.GlideUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 启动屏
 */

public class SplashActivity extends AppCompatActivity {

    private boolean isFirst;// 是否是第一次启动

    /**
     * Delay in milliseconds passed to `postDelayed`; overwritten in `getBundle` before it is used.
     */
    private int SPLASH_DISPLAY_LENGTH = 2000;//启动页面显示时间

    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 获得当前月份日期
        String date = DateUtils.getCurrentDateByFormat("MMdd");
        // 换成新的主题样式，让背景界面显示
        if (date.equals("0426")) {
            // `setTheme` is called before `super.onCreate` so the chosen window background is in
            // place when the window is first drawn.
            setTheme(R.style.SplashTheme0426);
        } else {
            setTheme(R.style.SplashTheme);
        }
        super.onCreate(savedInstanceState);
        // 获取上个页面传过来的值
        getBundle();
        initView();

    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 取得传过来的参数
     */
    private void getBundle() {
        // If the intent has no "SplashTime" extra, the delay stays at 2000.
        SPLASH_DISPLAY_LENGTH = getIntent().getIntExtra("SplashTime", 2000);
    }

    /**
     * 延时跳转到主页面
     */
    private void initView() {
        isFirst = (boolean) PreferencesUtils.get("isFirstStart", true);
        // Created on the main thread, so the posted runnable also runs there and may start
        // activities.
        handler = new Handler();
        // The delay counts from this call, not from when the screen becomes visible.
        handler.postDelayed(new Runnable() {
            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                ActivityUtils.jumpToTargetActivity(SplashActivity.this, MainActivity.class);
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);

        // Runs right after the jump is scheduled, so the cache work happens during the wait, on
        // the main thread.
        initLibrary();
    }

    /**
     * 各种库初始化的时间
     */
    private void initLibrary() {
        // 清空Glide缓存
        GlideUtils.clearCache(this);
        // 需要时清空全部缓存
        boolean needClearCache = (boolean) PreferencesUtils.get("needClearCache", true);
        // The flag defaults to true, so the first start clears everything; storing false makes
        // every later start skip this step.
        if (needClearCache) {
            CleanMessageUtil.clearAllCache(getApplication());
            PreferencesUtils.put("needClearCache", false);
        }
    }
}
