package com.brasaro.yunhulu.business.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout that dims to half alpha while pressed and comes back to full alpha on release.
 */
public class AlphaLinearLayout extends LinearLayout {

    public AlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
