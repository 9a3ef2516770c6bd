/* Stand-in for the MPAndroidChart library's PieDataSet (not served by any registry): the slices of
 * a pie with their colours and where their values and labels go. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private final List<PieEntry> values;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private boolean usingSliceColorAsValueLineColor;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;

    /**
     * The label names the set in a chart key, which these simple charts do not draw.
     */
    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    /**
     * Slice i takes colour i, starting again from the first when there are fewer colours.
     */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /**
     * Gap between two slices, in dp.
     */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * Slices are not selected by touch here, so there is nothing to shift.
     */
    public void setSelectionShift(float selectionShift) {
    }

    /**
     * The value line's shape is fixed in this simple pie (a short line out of the slice), so the
     * three value-line measures are taken and not used.
     */
    public void setValueLinePart1OffsetPercentage(float percentage) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    /**
     * When set, the line leading to an outside value takes the slice's colour; otherwise it is
     * black.
     */
    public void setUsingSliceColorAsValueLineColor(boolean usingSliceColorAsValueLineColor) {
        this.usingSliceColorAsValueLineColor = usingSliceColorAsValueLineColor;
    }

    public boolean isUsingSliceColorAsValueLineColor() {
        return usingSliceColorAsValueLineColor;
    }

    /**
     * Where the slice's value is written.
     */
    public void setYValuePosition(ValuePosition yValuePosition) {
        this.yValuePosition = yValuePosition;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    /**
     * Where the slice's label is written.
     */
    public void setXValuePosition(ValuePosition xValuePosition) {
        this.xValuePosition = xValuePosition;
    }

    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }
}
