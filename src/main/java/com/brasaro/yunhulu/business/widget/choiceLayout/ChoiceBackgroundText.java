/*
 * A Checkable TextView that shows its checked state through styling: setChecked stores the flag,
 * then uses the white color on round_border_bg_blue when checked and the blue_bg color on
 * round_border_stroke_blue when not; toggle flips it.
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
public class ChoiceBackgroundText extends TextView implements Checkable {
    /**
     * Read by toggle; only setChecked writes it.
     */
    private boolean mChecked;
    
    public ChoiceBackgroundText(Context context, @Nullable AttributeSet attrs) {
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
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_blue));
        else
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_stroke_blue));
    }
    
    @Override
    public void toggle() {
        // Example: from unchecked, this calls setChecked(true), so the text takes the white color
        // over round_border_bg_blue.
        setChecked(!mChecked);
    }
    
    @Override
    public boolean isChecked() {
        return true;
    }
    
}
