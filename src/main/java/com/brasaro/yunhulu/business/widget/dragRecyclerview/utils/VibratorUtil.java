package com.brasaro.yunhulu.business.widget.dragRecyclerview.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * Short vibration as touch feedback. Needs the android.permission.VIBRATE permission.
 */
public class VibratorUtil {

    public static void Vibrate(final Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
