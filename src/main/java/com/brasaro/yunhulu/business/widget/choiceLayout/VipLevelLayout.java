/*
 * A RelativeLayout that shows a checked flag through its background: setChecked saves the flag and
 * sets vip_package_w when checked or vip_package_gray when not; toggle inverts the saved flag by
 * calling setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.brasaro.yunhulu.business.R;

public class VipLevelLayout extends RelativeLayout implements Checkable {
    /**
     * Starts false; setChecked is its only writer.
     */
    private boolean mChecked;
    
    public VipLevelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setBackgroundResource(R.mipmap.vip_package_w);
        else
            setBackgroundResource(R.mipmap.vip_package_gray);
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
