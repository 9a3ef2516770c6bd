package com.brasaro.yunhulu.business.widget.swipeLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that slides sideways to show a menu. The first child is the row itself and the second
 * (optional) child is the menu, placed just right of the row and hidden; dragging the row left
 * reveals the menu, and on release the row settles open when more than half the menu shows,
 * otherwise closed.
 */
public class SwipeLayout extends ViewGroup {
    private static final int SETTLE_DURATION = 200;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        if (getChildCount() > 1) {
            // The menu is at most as wide as the row and a match_parent menu is as tall as it.
            measureChild(getChildAt(1), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int left = getMeasuredWidth();
            menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // A sideways drag belongs to this row, an up or down one to the list.
                float dx = Math.abs(ev.getX() - mDownX);
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int scrollX = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0;
                mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, SETTLE_DURATION);
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }
}
