package com.brasaro.yunhulu.business.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown for a "send verification code" button. While it runs the text view is disabled and
 * shows the seconds left, e.g. "重新获取(59)"; when it ends the view is enabled again and reads
 * "重新获取验证码".
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so the first tick of a 60000 ms timer reads 60 rather than 59.
        mTextView.setEnabled(false);
        mTextView.setText("重新获取(" + (millisUntilFinished + 999) / 1000 + ")");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
