package com.brasaro.yunhulu.business.utils;

/**
 * Search results wrap matched text in red font tags; this takes them out again.
 */
public class FontUtils {

    /**
     * "ab<font color='red'>12</font>" gives "ab12"; only this exact opening tag is removed.
     */
    public static String DeleteFont(String str) {
        return str.replace("<font color='red'>", "").replace("</font>", "");
    }
}
