/*
 * Counts the text from a start value to an end value. setInteger or setFloat stores both ends and
 * picks the display mode, and setDuration sets the length. start builds a fresh ValueAnimator from
 * those fields, so the setters must be called before it. Each animation frame goes through
 * showNumber, and the end callback writes the end value and then notifies the optional
 * EndListener.
 */
package com.brasaro.yunhulu.business.widget.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.IRaiseNumber;

import java.util.Locale;

/**
 * TextView that counts a number up from one value to another over a set time. Integers are shown
 * as they are, floats with two decimals. The last frame always shows the exact end value.
 */
@SuppressLint("AppCompatCustomView")
public class RiseNumberTextView extends TextView implements IRaiseNumber {
    /**
     * Start value of the count; setInteger stores its int arguments here as floats.
     */
    private float fromNumber;
    /**
     * End value of the count, written again by the end callback.
     */
    private float number;
    /**
     * Defaults to integer display and a 1000 ms duration, so start works without calling
     * setDuration.
     */
    private boolean isInteger = true;
    private long duration = 1000;
    private EndListener mEndListener;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        // A new animator is built on each call, so it reads fromNumber, number and duration only
        // now; isInteger is still read on every frame through showNumber.
        ValueAnimator animator = ValueAnimator.ofFloat(fromNumber, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value comes back boxed as a Float, because the animator was built
                // with ofFloat.
                showNumber((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd when an animator is cancelled, so the text
                // jumps to the end value in that case too.
                showNumber(number);
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setInteger(int from, int to) {
        fromNumber = from;
        number = to;
        isInteger = true;
    }

    @Override
    public void setFloat(float from, float to) {
        fromNumber = from;
        number = to;
        isInteger = false;
    }

    @Override
    public void setOnEndListener(EndListener callback) {
        mEndListener = callback;
    }

    private void showNumber(float value) {
        if (isInteger) {
            // The cast drops the fraction toward zero, so a frame value of 9.99 shows 9 and -2.7
            // shows -2.
            setText(String.valueOf((int) value));
        } else {
            // Uses the device locale, so 3.14159 shows as 3.14 on some devices and as 3,14 on
            // others.
            setText(String.format(Locale.getDefault(), "%.2f", value));
        }
    }

    /**
     * Told when the count has reached its end value.
     */
    public interface EndListener {
        void onEndFinish();
    }
}
