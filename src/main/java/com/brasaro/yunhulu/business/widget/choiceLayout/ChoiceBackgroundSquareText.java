/*
 * A Checkable TextView that uses the small square drawables: setChecked saves the flag and picks
 * the white color with round_border_bg_blue_square_small or the gray color with
 * round_border_stroke_gray_square_small, while toggle flips the saved flag through setChecked.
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
public class ChoiceBackgroundSquareText extends TextView implements Checkable {
    /**
     * Written only by setChecked.
     */
    private boolean mChecked;

    public ChoiceBackgroundSquareText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Text color and background branch on the same flag, so each call updates both together.
        if (mChecked)
            setTextColor(getResources().getColor(R.color.white));
        else
            setTextColor(getResources().getColor(R.color.gray));

        if (mChecked)
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_blue_square_small));
        else
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_stroke_gray_square_small));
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
