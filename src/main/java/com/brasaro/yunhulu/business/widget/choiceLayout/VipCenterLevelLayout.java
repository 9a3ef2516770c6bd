/*
 * A RelativeLayout that marks a checked flag with its background image: setChecked stores the flag
 * and uses vip_package_renew when checked or vip_package_renew_unselected when not, and toggle
 * flips the flag through setChecked.
 */
package com.brasaro.yunhulu.business.widget.choiceLayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.brasaro.yunhulu.business.R;

public class VipCenterLevelLayout extends RelativeLayout implements Checkable {
    private boolean mChecked;
    
    public VipCenterLevelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mChecked)
            setBackgroundResource(R.mipmap.vip_package_renew);
        else
            setBackgroundResource(R.mipmap.vip_package_renew_unselected);
    }
    
    @Override
    public void toggle() {
        // Example: starting unchecked, this calls setChecked(true) and shows vip_package_renew.
        setChecked(!mChecked);
    }
    
    @Override
    public boolean isChecked() {
        return true;
    }
}
