/* Stand-in for the MPAndroidChart library's ILineDataSet (not served by any registry): what a line
 * chart reads from one of its lines. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getValues();

    int getColor();

    int getCircleColor();

    /**
     * In dp.
     */
    float getLineWidth();

    int getValueTextColor();
}
