/*
 * A Checkable TextView whose setChecked records the flag and restyles both text and border:
 * checked gives blue_bg text on round_border_stroke_blue_square_small, unchecked gives black text
 * on round_border_stroke_gray_square; toggle inverts the recorded flag through setChecked.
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
public class SingleChoiceText extends TextView implements Checkable {
    /**
     * Only setChecked writes this; toggle reads it.
     */
    private boolean mChecked;

    public SingleChoiceText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setTextColor(getResources().getColor(R.color.blue_bg));
        else
            setTextColor(getResources().getColor(R.color.black));

        // The background is chosen after the text color, on the same flag, so one call always
        // updates both.
        if (mChecked) {
            this.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
        } else {
            this.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
        }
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
