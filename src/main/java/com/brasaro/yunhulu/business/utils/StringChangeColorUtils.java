package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * description：修改字符串颜色的工具类. Colours every occurrence of a part inside a text, e.g.
 * new StringChangeColorUtils(context, "*商标名称", "*", R.color.red_text).fillColor().getResult().
 */
public class StringChangeColorUtils {

    private final Context mContext;
    private final String mText;
    private final String mPart;
    private final int mColorRes;
    private SpannableStringBuilder mResult;

    /**
     * @param text     the whole text
     * @param part     the text to colour; null or empty colours nothing
     * @param colorRes a colour resource id, e.g. R.color.red_text
     */
    public StringChangeColorUtils(Context context, String text, String part, int colorRes) {
        mContext = context;
        mText = text;
        mPart = part;
        mColorRes = colorRes;
    }

    public StringChangeColorUtils fillColor() {
        mResult = new SpannableStringBuilder(mText);
        if (!TextUtils.isEmpty(mPart)) {
            int color = ContextCompat.getColor(mContext, mColorRes);
            int index = mText.indexOf(mPart);
            while (index >= 0) {
                mResult.setSpan(new ForegroundColorSpan(color), index, index + mPart.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = mText.indexOf(mPart, index + mPart.length());
            }
        }
        return this;
    }

    /**
     * The coloured text built by fillColor (null before fillColor is called).
     */
    public SpannableStringBuilder getResult() {
        return mResult;
    }
}
