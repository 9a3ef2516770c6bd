/*
 * Shows toasts from any thread by moving each request onto the main thread and reusing one shared
 * Toast. Public methods check the calling thread first. On the main thread they show the toast
 * directly; otherwise they go through the Activity's UI thread or the main-thread Handler. Blank
 * text is dropped, and a null context or a finishing Activity shows nothing. The shared Toast is
 * created on the first show, later calls only replace its text and duration, and cancelToast hides
 * it.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brasaro.yunhulu.cloudgourd.GourdApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ToastUtils {

    /**
     * Created on the first show and reused after that. Every show path runs on the main thread.
     */
    private static Toast mToast;
    /**
     * A single worker thread hands non-Activity toasts over to the main thread.
     */
    private static final ExecutorService mSingleThreadPool = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main Looper, so Runnables posted to it run on the main thread.
     */
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示短Toast
     */
    public static void shortToast(Context context, final int resId) {
        // Copied into a final local so the anonymous Runnables below can capture it.
        final Context context1 = context;
        if (isMainThread()) {
            showToast(context, resId, Toast.LENGTH_SHORT);
        } else if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(context1, resId, Toast.LENGTH_SHORT);
                }
            });
        } else {
            // On a background thread without an Activity, the toast is posted to the main thread.
            mMainHandler.post(new Runnable() {
                // Text is resolved from the resource inside showToast, on the main thread, so this
                // overload needs no blank check of its own.
                @Override
                public void run() {
                    showToast(context1, resId, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * 显示短Toast
     */
    public static void shortToast(final String text) {
        // Uses GourdApp.getContext() as the context; if that returns null, showToast drops the
        // message.
        shortToast(GourdApp.getContext(), text);
    }

    /**
     * 显示短Toast
     */
    public static void shortToast(final Context context, final String text) {
        // Null, empty or whitespace-only text shows nothing, for example "  " returns here.
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }

        if (isMainThread()) {
            showToast(context, text, Toast.LENGTH_SHORT);
        } else {
            showSubThreadToast(context, text, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 显示长Toast
     */
    public static void longToast(Context context, int resid) {
        if (isMainThread()) {
            showToast(context, resid, Toast.LENGTH_LONG);
        } else {
            // Posts to the main thread in the same way as the resource-id shortToast.
            final Context context1 = context;
            final int resid1 = resid;
            // Off the main thread this method goes through mMainHandler even for an Activity
            // context, unlike shortToast, which uses runOnUiThread for an Activity.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context1, resid1, Toast.LENGTH_LONG);
                }
            });
        }
    }

    /**
     * 显示长Toast
     */
    public static void longToast(Context context, String text) {
        // Same blank check as shortToast, so "   " returns here without touching the shared Toast.
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }

        if (isMainThread()) {
            showToast(context, text, Toast.LENGTH_LONG);
        } else {
            showSubThreadToast(context, text, Toast.LENGTH_LONG);
        }
    }

    /**
     * 判断当前线程是否是主线程
     */
    private static boolean isMainThread() {
        // True only when the calling thread's Looper is the main Looper. A worker thread without a
        // Looper gets null from myLooper and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 在子线程中进行Toast消息显示
     */
    private static void showSubThreadToast(Context context, String text, int showTime) {
        final Context context1 = context;
        final String text1 = text;
        final int showTime1 = showTime;

        // An Activity can post the toast to its UI thread. Any other context goes through the
        // pool to the main thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(context1, text1, showTime1);
                }
            });
        } else {
            // The single-thread executor runs these tasks one at a time, in the order they were
            // submitted. Each task only posts to mMainHandler, so the toast itself is still shown
            // on the main thread.
            mSingleThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(context1, text1, showTime1);
                        }
                    });
                }
            });
        }
    }

    /**
     * 显示Toast消息
     */
    private static void showToast(Context context, int resId, int duration) {
        // Checked before getString, so a null context returns here instead of throwing.
        if (context == null) {
            return;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        // Resolves the resource and delegates, so the String overload's checks and the shared
        // Toast apply. An unknown resId makes getString throw Resources.NotFoundException.
        showToast(context, context.getString(resId), duration);
    }

    /**
     * 显示Toast消息
     */
    private static void showToast(Context context, String text, int showTime) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        // Repeated here because resource strings reach this method without passing a public blank
        // check.
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }
        // The first call creates the Toast with its context. Later calls keep that Toast and only
        // swap in the new text and duration.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, showTime);
        } else {
            mToast.setText(text);
            mToast.setDuration(showTime);
        }
        mToast.show();
    }

    /**
     * 隐藏Toast
     */
    public static void cancelToast() {
        // Does nothing before the first toast has been created.
        if (mToast != null) {
            mToast.cancel();
        }
    }

}
