/*
 * A LinearLayout that implements Checkable through its background color: setChecked stores the
 * flag and sets white when checked or bg_color when not, and toggle flips the stored flag through
 * setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.brasaro.yunhulu.business.R;

public class ChoiceItemLayout extends LinearLayout implements Checkable {
    private boolean mChecked;
    
    public ChoiceItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Passing a color resource id to setBackgroundResource gives a flat color background.
        setBackgroundResource(mChecked ? R.color.white : R.color.bg_color);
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
