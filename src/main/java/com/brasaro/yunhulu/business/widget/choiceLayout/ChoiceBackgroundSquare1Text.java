/*
 * A Checkable TextView that restyles on each setChecked call: checked gives the white color on
 * round_border_bg_blue_square, unchecked gives the black color on round_border_bg_bgcolor_square,
 * and toggle inverts the stored flag.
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
public class ChoiceBackgroundSquare1Text extends TextView implements Checkable {
    /**
     * Starts false and changes only through setChecked, which toggle calls with the inverted
     * value.
     */
    private boolean mChecked;

    public ChoiceBackgroundSquare1Text(Context context, @Nullable AttributeSet attrs) {
        // Applies no state styling, so the XML look holds until setChecked runs.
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
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
        else
            setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_bg_bgcolor_square));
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
