/*
 * Application subclass whose onCreate starts the app's SDKs in a fixed order and keeps a static
 * reference to itself for code that has no Context. MultiDex and JPush come first, then the
 * helpdesk ChatClient; only if that succeeds does it go on to the helpdesk UI, MobSDK,
 * ContextUtil, OpenInstall in the main process only, Fresco, the shared OkHttp client and
 * UMConfigure. It ends by setting an ActivityThread flag by reflection.
 */
package com.brasaro.yunhulu.cloudgourd;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fm.openinstall.OpenInstall;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.mob.MobSDK;
import com.umeng.commonsdk.UMConfigure;
import com.brasaro.yunhulu.business.GourdApplication;
import com.brasaro.yunhulu.business.helper.ChannelHelper;
import com.brasaro.yunhulu.business.utils.ContextUtil;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GourdApp extends GourdApplication {

    private static final String TAG = GourdApp.class.getSimpleName();
    /**
     * 全局Application context
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getMyApplicationContext returns this instance from here on;
        // before onCreate runs it returns null.
        mContext = this;
        // Start time for the elapsed-millisecond logs below; for example, a start of 1000 with
        // MultiDex done at 1035 logs MultiDex: 35.
        long dstart = System.currentTimeMillis();
        LogUtils.d(TAG, dstart+"");
        MultiDex.install(this);
        LogUtils.d(TAG, "MultiDex: " + (System.currentTimeMillis() - dstart));
        /**
         * JPush
         */
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        LogUtils.d(TAG, "JPush: " + (System.currentTimeMillis() - dstart));

        /** 在线客服 */
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_HELPDESK_APP_KEY");
        options.setTenantId("YOUR_HELPDESK_TENANT_ID");
        // A false result returns from onCreate here, so this process then runs with no Fresco,
        // OkHttpUtils client, OpenInstall or UMConfigure setup.
        boolean isSucess = ChatClient.getInstance().init(this, options);
        if (isSucess) {
            // 只有这里初始化成功才能接下来进行初始化.
        } else {
            return;
        }
        UIProvider.getInstance().init(this);


        /** MobSDK */
        MobSDK.init(this);
        ContextUtil.init(this.getApplicationContext());
        // 仅在主进程时初始化,防止被其它进程多次初始化
        if (isMainProcess()) {
            OpenInstall.init(this);
        }
        /**
         * Fresco
         */
        Fresco.initialize(this);

        //https相关操作, 使用系统默认的证书校验
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build();
        // Connect and read timeouts are 20000 ms, 20 seconds each, and this client becomes the
        // shared one behind OkHttpUtils requests.
        OkHttpUtils.initClient(okHttpClient);

        /**
         * 友盟SDK
         */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                ChannelHelper.getChannel(this),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        disableAPIDialog();

    }



    /**
     * Gets the running ActivityThread through its static currentActivityThread method and sets its
     * private mHiddenApiWarningShown field to true. Any reflective failure, such as the class,
     * method or field not existing on the device's Android version, is caught and only printed.
     */
    private void disableAPIDialog() {
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two try blocks are independent: a failed PackageParser$Package lookup is printed and the
     * second block still sets the same ActivityThread flag as disableAPIDialog.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前进程是否为主进程
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The main process runs under the package name, so the entry with this pid counts as main
        // only when its name equals the package name; a process named package:remote gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        // No running entry had this pid, so the process is treated as not main.
        return false;
    }

    /**
     * 获取全局context
     */
    public static Context getMyApplicationContext() {
        return mContext;
    }
}
