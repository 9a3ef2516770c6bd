/*
 * Recolors its text to show checked state: setChecked saves the flag, then applies blue_bg when
 * checked or black otherwise and never touches the background; toggle flips the saved flag through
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
public class ChoiceTextLayout extends TextView implements Checkable {
    /**
     * Starts false and is written only in setChecked.
     */
    private boolean mChecked;
    
    public ChoiceTextLayout(Context context, @Nullable AttributeSet attrs) {
        // The text keeps its XML color until setChecked first runs.
        super(context, attrs);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setTextColor(getResources().getColor(R.color.blue_bg));
        else
            setTextColor(getResources().getColor(R.color.black));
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
