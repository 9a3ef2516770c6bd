package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView divider of a given size (px) and colour (a colour value, not a resource id).
 * Orientation 0 (LinearLayoutManager.HORIZONTAL) draws a horizontal line under every item, as
 * between the rows of a vertical list; 1 draws a vertical line at the right of every item, as
 * between grid columns; 2 draws both, for grid spacing.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;
    public static final int BOTH_LINES = 2;

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint;

    public DividerItemDecoration(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int right = mOrientation == HORIZONTAL_LINE ? 0 : mSize;
        int bottom = mOrientation == VERTICAL_LINE ? 0 : mSize;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (mOrientation != VERTICAL_LINE) {
                // under the item, across its width (and the corner when both lines are drawn)
                c.drawRect(left, bottom, mOrientation == BOTH_LINES ? right + mSize : right, bottom + mSize, mPaint);
            }
            if (mOrientation != HORIZONTAL_LINE) {
                // at the item's right, down its height
                c.drawRect(right, top, right + mSize, bottom, mPaint);
            }
        }
    }
}
