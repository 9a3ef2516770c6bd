/*
 * Declares the controls of a counting-number animation: an int or float range, a duration, a start
 * call and an end callback.
 */
package com.brasaro.yunhulu.business.utils;

import com.brasaro.yunhulu.business.widget.textview.RiseNumberTextView;

public interface IRaiseNumber {
    void start();
    void setDuration(long duration);
    void setInteger(int from, int to);
    void setFloat(float from, float to);
    void setOnEndListener(RiseNumberTextView.EndListener callback);
}
