package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Phone number display and soft keyboard helpers.
 */
public class PhoneUtils {

    /**
     * Masks the middle four digits of a phone number inside the text: "13812345678" gives
     * "138****5678". Text without eleven digits in a row is returned unchanged.
     */
    public static String hideNumber(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
