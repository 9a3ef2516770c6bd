package com.brasaro.yunhulu.business.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * Asks for the call permission on behalf of a screen that wants to dial.
 */
public class CallPhoneUtils {

    /**
     * Request code of the CALL_PHONE request; the asking activity receives it in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PHONE = 1;

    public static void callPhonePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
    }
}
