/*
 * A RelativeLayout that reflects a checked flag through its background: setChecked stores the flag
 * and picks selested_pay_bg when checked or select_pay_bg when not, and toggle inverts the stored
 * flag by calling setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.brasaro.yunhulu.business.R;

public class MemberPayLayout extends RelativeLayout implements Checkable {
    private boolean mChecked;
    public MemberPayLayout(Context context, @Nullable AttributeSet attrs) {
        // No background is set here, so the XML one shows until setChecked runs.
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setBackgroundResource(R.mipmap.selested_pay_bg);
        else
            setBackgroundResource(R.mipmap.select_pay_bg);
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
