/*
 * A TextView that acts as Checkable by restyling itself: setChecked records the flag and swaps
 * both the text color and the background drawable, and toggle inverts the recorded flag through
 * setChecked.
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
public class ChoiceBackgroundBlueSquareText extends TextView implements Checkable {
    /**
     * Set only in setChecked; toggle reads it to pick the next state.
     */
    private boolean mChecked;
    
    public ChoiceBackgroundBlueSquareText(Context context, @Nullable AttributeSet attrs) {
        // No styling happens here, so the layout's look stays until setChecked first runs.
        super(context, attrs);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setTextColor(getResources().getColor(R.color.white));
        else
            setTextColor(getResources().getColor(R.color.blue_bg));

        if (mChecked)
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
        else
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_stroke_blue_square));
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
