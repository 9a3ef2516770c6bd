/*
 * Shows toasts from any thread by moving the call onto the main thread, either through an
 * Activity's runOnUiThread or through a Handler on the main Looper. Every path ends in showToast,
 * which skips null contexts, finishing activities and blank text. It then reuses one cached Toast,
 * so a new message replaces the text of the visible one instead of queuing another. cancelToast
 * hides that shared Toast.
 */
package com.brasaro.yunhulu.business.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brasaro.yunhulu.business.GourdApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ToastUtil {
    /**
     * Used only for non-Activity contexts off the main thread; its single worker posts each toast
     * to the main thread in submission order.
     */
    private static final ExecutorService mSingleThreadPool = Executors.newSingleThreadExecutor();

    /**
     * Created on the first toast and only updated after that; it is read and written only on the
     * main thread, because every call to showToast is made there.
     */
    private static Toast mToast;

    public static void shortToast(final Context context, final int resId) {
        if (isMainThread()) {
            showToast(context, resId, Toast.LENGTH_SHORT);
        } else {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(context, resId, Toast.LENGTH_SHORT);
                    }
                });
            } else {
                //非Activity环境的子线程中，切换到主线程再弹Toast
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(context, resId, Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    public static void shortToast(String text) {
        shortToast(GourdApplication.getContext(), text);
    }

    public static void shortToast(Context context, String text) {
        // Null, empty and whitespace-only text is dropped before any thread hop; showToast repeats
        // this check for the resource-id paths.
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
     * Unlike shortToast with a resource id, an Activity context off the main thread also goes
     * through the main Looper Handler here.
     */
    public static void longToast(final Context context, final int resId) {
        if (isMainThread()) {
            showToast(context, resId, Toast.LENGTH_LONG);
        } else {
            //子线程中切换到主线程再弹Toast
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, resId, Toast.LENGTH_LONG);
                }
            });
        }
    }

    public static void longToast(Context context, String text) {
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }
        if (isMainThread()) {
            showToast(context, text, Toast.LENGTH_LONG);
        } else {
            showSubThreadToast(context, text, Toast.LENGTH_LONG);
        }
    }

    private static boolean isMainThread() {
        // Compares the calling thread's Looper with the main Looper; a worker thread without a
        // Looper gets null and counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static void showSubThreadToast(final Context context, final String text, final int showTime) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(context, text, showTime);
                }
            });
        } else {
            // The pool thread hands the toast to the main thread, so it never blocks later tasks.
            mSingleThreadPool.execute(new Runnable() {

                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(context, text, showTime);
                        }
                    });
                }
            });
        }
    }

    private static void showToast(Context context, int resId, int showTime) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // The resource id is resolved only after the null and finishing checks, then the text
        // overload runs, which checks them again.
        showToast(context, context.getString(resId), showTime);
    }

    private static void showToast(Context context, String text, int showTime) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // A resource that resolves to blank text shows nothing.
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }

        // The application context is kept by the cached Toast for later messages.
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, showTime);
        } else {
            // Updating the existing Toast keeps a single toast on screen; a rapid second call
            // replaces the first message and resets its duration.
            mToast.setText(text);
            mToast.setDuration(showTime);
        }
        mToast.show();
    }

    /**
     * Does nothing before the first toast has been created.
     */
    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
