/* Stand-in for the MPAndroidChart library's LineData (not served by any registry): the lines of a
 * line chart, drawn in list order. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData {

    private final List<ILineDataSet> dataSets;

    /**
     * Keeps the list itself, so later changes to it show on the next draw.
     */
    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
