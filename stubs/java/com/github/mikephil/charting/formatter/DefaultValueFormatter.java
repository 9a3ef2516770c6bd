/* Stand-in for the MPAndroidChart library's DefaultValueFormatter (not served by any registry):
 * writes a value with a fixed number of decimals. */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter {

    private final int digits;
    private final String unit;

    /**
     * unit is written straight after the number, e.g. (1, "") turns 12 into "12.0".
     */
    public DefaultValueFormatter(int digits, String unit) {
        this.digits = digits;
        this.unit = unit;
    }

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + digits + "f", value) + unit;
    }
}
