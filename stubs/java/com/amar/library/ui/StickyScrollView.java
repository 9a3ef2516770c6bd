/* Stand-in for the StickyScrollView library's StickyScrollView (not served by any registry): a ScrollView that reports its scrolling. */
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.amar.library.ui.interfaces.IScrollViewListener;

/**
 * A plain ScrollView that passes each scroll change, and whether each scroll step stopped at the
 * top or bottom edge, to its IScrollViewListener. The screens keep their own floating title bar
 * and tab bar in step from these calls.
 */
public class StickyScrollView extends ScrollView {

    private IScrollViewListener mScrollViewListener;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(IScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollStopped(clampedY);
        }
    }
}
