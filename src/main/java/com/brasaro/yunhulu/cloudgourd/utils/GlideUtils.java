package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide cache helpers.
 */
public class GlideUtils {

    /**
     * Clears Glide's memory cache at once (call this on the main thread) and its disk cache on a
     * new background thread, as Glide requires.
     */
    public static void clearCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }
}
