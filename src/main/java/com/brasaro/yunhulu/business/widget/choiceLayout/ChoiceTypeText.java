/*
 * A Checkable TextView that shows its state with a text color and a right-side icon: setChecked
 * saves the flag, sets blue_bg or black text, then loads the fold or order_unfold image, gives it
 * bounds from its minimum size and places it to the right of the text. toggle flips the saved flag
 * through setChecked, so each toggle rebuilds the icon.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import com.brasaro.yunhulu.business.R;

@SuppressLint("AppCompatCustomView")
public class ChoiceTypeText extends TextView implements Checkable {
    private boolean mChecked;
    
    public ChoiceTypeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setTextColor(getResources().getColor(R.color.blue_bg));
        else
            setTextColor(getResources().getColor(R.color.black));

        Resources res = this.getResources();
        Drawable drawable = mChecked ? res.getDrawable(R.mipmap.fold) : res.getDrawable(R.mipmap.order_unfold);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //.setCompoundDrawables一位左,二位上,三位右,四位下
        this.setCompoundDrawables(null, null, drawable, null);
        // setCompoundDrawablePadding takes pixels, so this gap is 40 px at every screen density.
        this.setCompoundDrawablePadding(40);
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
