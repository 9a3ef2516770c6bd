/*
 * A CheckBox subclass whose setChecked keeps its own flag in mChecked and swaps the background
 * between the selected and select mipmap images; toggle flips that flag through setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.Checkable;

import com.brasaro.yunhulu.business.R;

@SuppressLint("AppCompatCustomView")
public class ChoiceCheckBox extends CheckBox implements Checkable {
    private boolean mChecked;
    
    /**
     * With only this one-argument constructor, the view can be created in code but not inflated
     * from XML, which needs an AttributeSet constructor.
     */
    public ChoiceCheckBox(Context context) {
        super(context);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setBackgroundDrawable(getResources().getDrawable(R.mipmap.selected));
        else
            setBackgroundDrawable(getResources().getDrawable(R.mipmap.select));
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
