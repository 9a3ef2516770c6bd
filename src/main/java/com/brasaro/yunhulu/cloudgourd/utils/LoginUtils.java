/*
 * Answers login-state questions from stored preferences and builds the highlighted policy text
 * shown on the login screen. Both checks read a preference, convert it with StringUtils.toString
 * and treat an empty result as absent.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class LoginUtils {

    public static boolean isLogin(){
        // Returns true only when the stored token is non-empty. A missing token defaults to "" and
        // gives false.
        return !TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("token","")));
    }

    public static boolean hasPassword(){
        return !TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("password","")));
    }


    /**
     * Joins login_policy_before and login_policy, then passes the joined text, the login_policy
     * part and R.color.blue_bg to StringChangeColorUtils. A new builder is made on each call.
     */
    public static SpannableStringBuilder getMultiSpannablePolicy(Context context){
        String fullLetter = context.getString(R.string.login_policy_before) + context.getString(R.string.login_policy);
        String changeLetter = context.getString(R.string.login_policy);
        SpannableStringBuilder multiStyle = new StringChangeColorUtils(context, fullLetter, changeLetter, R.color.blue_bg).fillColor().getResult();
        return multiStyle;
    }

    /**
     * Works like getMultiSpannablePolicy, but uses login_user_policy as both the second part of
     * the text and the part passed to StringChangeColorUtils.
     */
    public static SpannableStringBuilder getMultiSpannableUserPolicy(Context context){
        String fullLetter = context.getString(R.string.login_policy_before) + context.getString(R.string.login_user_policy);
        String changeLetter = context.getString(R.string.login_user_policy);
        SpannableStringBuilder multiStyle = new StringChangeColorUtils(context, fullLetter, changeLetter, R.color.blue_bg).fillColor().getResult();
        return multiStyle;
    }

}
