/*
 * Turns a list of strings into TextView children of a ViewFlipper and cycles through them with
 * slide animations. The constructor sets the interval and both animations once. startWithList can
 * be called again to rebuild the children. The click listener is read when a tap happens, so it
 * may be set before or after the list.
 */
package com.brasaro.yunhulu.business.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notice board: each string is a single-line TextView, and the lines take turns,
 * sliding up every 3 seconds. A tap on a line reports its position and view.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The new line enters from one full height below (y from 1 to 0) while the old one leaves
        // upward to -1, so the two move together over ANIM_DURATION.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the lines shown. Flipping runs only when there is more than one line.
     */
    public void startWithList(List<String> notices) {
        // Stopping and clearing first keeps a second call from adding lines to the old ones or
        // leaving the old flipping running.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Each listener keeps its own copy of the index, so with three notices taps report 0,
            // 1 and 2.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
