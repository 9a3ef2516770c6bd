/* Stand-in for the MPAndroidChart library's LineDataSet (not served by any registry): the points
 * of one line with its colours and width. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> values;
    private int color = Color.GRAY;
    private int circleColor = Color.GRAY;
    private float lineWidth = 1f;
    private int valueTextColor = Color.BLACK;

    /**
     * Keeps the list itself, so entries the caller adds later are drawn too. The label names the
     * line in a chart key, which these simple charts do not draw.
     */
    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }
}
