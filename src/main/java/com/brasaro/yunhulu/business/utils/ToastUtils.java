/*
 * Shows toasts through the BaseApplication context, with no thread switching and no null or blank
 * checks, so callers must be on a thread that has a Looper.
 */
package com.brasaro.yunhulu.business.utils;

import android.widget.Toast;

import com.brasaro.yunhulu.framework.BaseApplication;

public class ToastUtils {
    /**显示短Toast**/
    public static void showShort(String message){
        Toast.makeText(BaseApplication.getContext(),message, Toast.LENGTH_SHORT).show();
    }
    /**显示长Toast**/
    public static void showLong(String message){
        Toast.makeText(BaseApplication.getContext(),message, Toast.LENGTH_LONG).show();
    }

}
