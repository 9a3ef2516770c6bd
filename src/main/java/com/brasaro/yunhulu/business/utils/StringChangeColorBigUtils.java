/*
 * Joins two or three parts into one string and hands it to StringChangeColorUtils along with the
 * one part to color, returning the resulting SpannableStringBuilder.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * description：修改字符串颜色的工具类
 */

public class StringChangeColorBigUtils {

    /**
     * Colors the prefix: with before "Total: " and sourceText "5", the text is "Total: 5" and
     * "Total: " is the segment passed on.
     */
    public static SpannableStringBuilder ChangeColorStart(Context mContext, String before, String sourceText, int color){
        String targetText = before +sourceText;
        return new StringChangeColorUtils(mContext, targetText, before, color).fillColor().getResult();
    }
    /**
     * Here sourceText is the segment passed on, and it sits after afterName at the end of the
     * joined text.
     */
    public static SpannableStringBuilder ChangeColorEnd(Context mContext, String afterName, String sourceText, int color){
        String targetText = afterName +sourceText;
        return new StringChangeColorUtils(mContext, targetText, sourceText, color).fillColor().getResult();
    }

    public static SpannableStringBuilder ChangeColorMiddle(Context mContext, String beforeName, String sourceText, String afterName, int color){
        String targetText = beforeName + sourceText + afterName;
        return new StringChangeColorUtils(mContext, targetText, sourceText, color).fillColor().getResult();
    }

}
