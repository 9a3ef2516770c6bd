/*
 * A Checkable TextView whose setChecked stores the flag, then uses the white color on the
 * mall_button_selected image when checked and the black color on mall_button when not; toggle
 * inverts the stored flag through setChecked.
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
public class ChoiceBackgroundRoundText extends TextView implements Checkable {
    /**
     * Written only by setChecked.
     */
    private boolean mChecked;

    public ChoiceBackgroundRoundText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setTextColor(getResources().getColor(R.color.white));
        else
            setTextColor(getResources().getColor(R.color.black));

        if (mChecked)
            setBackgroundDrawable(getResources().getDrawable(R.mipmap.mall_button_selected));
        else
            setBackgroundDrawable(getResources().getDrawable(R.mipmap.mall_button));
    }

    @Override
    public void toggle() {
        // Example: after setChecked(true), toggle calls setChecked(false), which gives the black
        // text color and the mall_button image.
        setChecked(!mChecked);
    }

    @Override
    public boolean isChecked() {
        return true;
    }

}
