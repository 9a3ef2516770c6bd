/*
 * A Checkable TextView: setChecked saves the flag and chooses the white color on
 * round_border_bg_blue_square or the black2 color on round_border_bg_1_square, and toggle inverts
 * the saved flag by calling setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import com.brasaro.yunhulu.business.R;

@SuppressLint("AppCompatCustomView")
public class ChoiceBgSquareText extends TextView implements Checkable {
    /**
     * Starts false; only setChecked assigns it.
     */
    private boolean mChecked;

    public ChoiceBgSquareText(Context context, @Nullable AttributeSet attrs) {
        // No styling is applied at construction, so the layout's own color and background show
        // until setChecked is first called.
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setTextColor(getResources().getColor(R.color.white));
        else
            setTextColor(getResources().getColor(R.color.black2));

        if (mChecked)
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
        else
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_1_square));
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean isChecked() {
        return true;
    }

}
