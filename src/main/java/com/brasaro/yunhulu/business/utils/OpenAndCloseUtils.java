/*
 * Gives a drawable bounds equal to its own minimum width and height and returns the same instance,
 * changed in place. The static method uses nothing from the activity class it extends.
 */
package com.brasaro.yunhulu.business.utils;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;

public class OpenAndCloseUtils extends AppCompatActivity{

    public static Drawable openAndClose(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
