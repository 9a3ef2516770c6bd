package com.brasaro.yunhulu.business.utils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class PhoneFormatCheckUtils {

    /**
     * 大陆手机号: 11 digits, "1" then 3-9 then nine more digits, e.g. "13812345678".
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The app serves mainland numbers only, so this is the mainland check.
     */
    public static boolean isPhoneLegal(String str) {
        return isChinaPhoneLegal(str);
    }

    public static boolean isChinaPhoneLegal(String str) {
        return CHINA_PHONE.matcher(str).matches();
    }
}
