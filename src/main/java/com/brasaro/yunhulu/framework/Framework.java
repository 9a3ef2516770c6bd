/*
 * Declares a static init method that takes an Android Context and performs no work.
 */
package com.brasaro.yunhulu.framework;

import android.content.Context;

public class Framework {

    public static void init(Context context) {
    }
}
