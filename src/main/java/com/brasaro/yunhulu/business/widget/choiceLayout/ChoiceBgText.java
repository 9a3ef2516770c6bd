/*
 * A Checkable TextView that marks its state with colors only: setChecked saves the flag and sets
 * the text color and then the background color, choosing blue_bg when checked and black otherwise;
 * toggle inverts the flag through setChecked.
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
public class ChoiceBgText extends TextView implements Checkable {
    private boolean mChecked;

    public ChoiceBgText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;

        if (mChecked)
            setTextColor(getResources().getColor(R.color.blue_bg));
        else
            setTextColor(getResources().getColor(R.color.black));

        // setBackgroundResource takes a color resource id here, so the background becomes a plain
        // color fill.
        setBackgroundResource(mChecked ? R.color.blue_bg : R.color.black);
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
