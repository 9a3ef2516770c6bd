package com.brasaro.yunhulu.business.widget.flowlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LayoutManager that puts items left to right at their own size and starts a new line when the
 * next item does not fit, like chips of text. Every item is laid out (there is no recycling while
 * scrolling); when the lines are taller than the list it scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /** How far the content is scrolled up. */
    private int mVerticalOffset = 0;
    /** Height of all lines, padding included. */
    private int mTotalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets a wrap_content list take the height of its lines.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // An item wider than the whole line still gets a line of its own.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, left, top - mVerticalOffset, left + width,
                    top + height - mVerticalOffset);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        mTotalHeight = top + lineHeight + getPaddingBottom();
        // A shorter list after a change must not stay scrolled past its end.
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        if (mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        int scrolled = Math.max(-mVerticalOffset, Math.min(dy, maxOffset - mVerticalOffset));
        mVerticalOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}
