package com.brasaro.yunhulu.business.widget.alpha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A image button that dims to half alpha while pressed and comes back to full alpha on release.
 */
@SuppressLint("AppCompatCustomView")
public class AlphaImageButton extends ImageButton {

    public AlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
