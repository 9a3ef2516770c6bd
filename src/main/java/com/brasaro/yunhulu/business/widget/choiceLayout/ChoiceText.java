/*
 * A Checkable TextView that shows its state through text color alone: setChecked stores the flag
 * and uses blue_bg when checked and black when not, leaving the background untouched; toggle
 * inverts the flag through setChecked.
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
public class ChoiceText extends TextView implements Checkable {
    private boolean mChecked;
    
    public ChoiceText(Context context, @Nullable AttributeSet attrs) {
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
        // Example: from unchecked, this calls setChecked(true) and the text takes the blue_bg
        // color.
        setChecked(!mChecked);
    }
    
    @Override
    public boolean isChecked() {
        return true;
    }
    
}
