/* Stand-in for the MPAndroidChart library's ChartData (not served by any registry): how the values
 * of a chart's data are written. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.util.List;

public abstract class ChartData {

    private DefaultValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private List<Integer> valueTextColors;
    private boolean drawValues = true;

    public void setValueFormatter(DefaultValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Writes a value through the formatter, or plainly when none is set.
     */
    public String formatValue(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    /**
     * In sp.
     */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * Value i is written in colour i, starting again from the first when there are fewer colours.
     */
    public void setValueTextColors(List<Integer> valueTextColors) {
        this.valueTextColors = valueTextColors;
    }

    public List<Integer> getValueTextColors() {
        return valueTextColors;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /**
     * Values are not selected by touch in these simple charts, so there is nothing to turn off.
     */
    public void setHighlightEnabled(boolean enabled) {
    }
}
