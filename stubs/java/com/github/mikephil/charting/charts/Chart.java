/* Stand-in for the MPAndroidChart library's Chart (not served by any registry): the view part that
 * both simple charts share, holding the data, the caption, the key, the margins and the build-up
 * animation. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T> extends View {

    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float extraLeft, extraTop, extraRight, extraBottom;
    /**
     * How far the build-up animation has got, from 0 to 1; the charts scale their values by it.
     */
    protected float phaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Values to show as selected; null clears the selection. These charts draw no selection, so
     * this only redraws.
     */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /**
     * Touch selection is not part of these charts, so the switch is taken and not used.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * Spinning by touch is not part of these charts, so there is no slow-down to set.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Room left free on each side of the drawing, in dp, on top of the padding.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /**
     * Grows the values from 0 to their size over the given time, along the easing curve.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * The area left for the drawing once padding and extra offsets are taken off.
     */
    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
