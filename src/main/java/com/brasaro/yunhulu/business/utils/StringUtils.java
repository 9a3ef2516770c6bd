/*
 * Small string helpers for decimal-exact multiplication and for coloring one segment of a text,
 * found either by search or by wrapping it in surrounding text.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;

public class StringUtils {

    public static String toString(Object object) {
        return String.valueOf(object);
    }

    public static double mul(double a1, double b1) {
        // Double.toString gives the shortest decimal form of the value, so 0.1 is treated
        // as exactly 0.1 before multiplying.
        BigDecimal a2 = new BigDecimal(Double.toString(a1));
        BigDecimal b2 = new BigDecimal(Double.toString(b1));
        // For example, 0.1 * 3 gives 0.3 here, while plain double math gives 0.30000000000000004.
        return a2.multiply(b2).doubleValue();

    }

    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // Only the first occurrence is colored; an empty keyword matches at 0 and yields an empty
        // span.
        int start = text.indexOf(keyword);
        if (start != -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            stringBuilder.setSpan(span, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    public static String StringChangeColor(Context mContext, String sourceText, String before, String after, int color) {
        String targetText = before + sourceText + after;
        // toString() drops any spans, so only the joined plain text is returned.
        return new StringChangeColorUtils(mContext, targetText, sourceText, color).fillColor().getResult().toString();
    }
}
