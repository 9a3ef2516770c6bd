package com.brasaro.yunhulu.framework.utils;

import java.util.regex.Pattern;

/**
 * Checks for push tags and aliases.
 */
public class ExampleUtil {

    /**
     * A tag or alias may hold only letters, digits, Chinese characters, '_' and the symbols
     * !@#$&*+=.| ; an empty string is not valid.
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return TAG_ALIAS.matcher(s).matches();
    }
}
