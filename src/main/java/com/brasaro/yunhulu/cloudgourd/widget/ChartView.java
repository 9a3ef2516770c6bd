/*
 * Static helpers that set up and fill MPAndroidChart pie and line charts. getPie and getLine set
 * appearance only and add no data; setPieData and setLineData build fresh data sets, attach them
 * and redraw. The pie fillers skip zero values and fall back to one placeholder slice when every
 * value is zero. On a line chart, getLine installs the date list as x-axis labels, so label i
 * names the point at x = i only when setLineData is given the same list. The chart-selection
 * callbacks are empty.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChartView implements OnChartValueSelectedListener {
    /**
     * Two-slice pie; a grey placeholder slice is shown when both values are zero.
     */
    public static void setPieData(PieChart pieChart, int c, int g, String ch, String fo) {
        // Parallel to yValues: each added entry adds exactly one color, so slice i is drawn with
        // colors[i]; the same list later colors the value text.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        // Zero values get no entry at all, so there is no zero-width slice and no "0" label; with
        // c = 3 and g = 0 the pie is a single full slice labelled ch.
        if (c != 0) {
            yValues.add(new PieEntry(c, ch));
            colors.add(Color.parseColor("#81D3F7"));
        }
        if (g != 0) {
            yValues.add(new PieEntry(g, fo));
            colors.add(Color.parseColor("#78cc99"));
        }

        // The value 1 is arbitrary: as the only entry it fills the whole circle.
        if (c == 0 && g == 0) {
            yValues.add(new PieEntry(1, ""));
            colors.add(Color.rgb(245, 245, 245));
        }

        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        // The value lines start at the slice edge and run outward, carrying the labels that are
        // drawn outside the slices below.
        dataSet.setValueLinePart1OffsetPercentage(100);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);

        dataSet.setUsingSliceColorAsValueLineColor(true);
        // The placeholder keeps its label and value inside the slice; only real data is drawn
        // outside with value lines.
        if (c == 0 && g == 0) {
            dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        } else {
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        }
        PieData data = new PieData(dataSet);
        // One decimal digit and no suffix, so a slice value of 12 prints as 12.0.
        data.setValueFormatter(new DefaultValueFormatter(1, ""));
        data.setValueTextSize(13f);
        // Each value label takes its own slice's color, because colors follows entry order.
        data.setValueTextColors(colors);
        // Together with getPie's disabled tap highlight, slices never pop out on touch.
        data.setHighlightEnabled(false);

        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        // Redraws with the data just set.
        pieChart.invalidate();
    }

    /**
     * Three-slice pie; a grey placeholder slice is shown when all values are zero.
     */
    public static void setPieData(PieChart pieChart, int c, int g, int ch, String x, String c1, String c3) {
        ArrayList<Integer> colors = new ArrayList<Integer>();
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        if (c != 0) {
            yValues.add(new PieEntry(c, x));
            colors.add(Color.parseColor("#81D3F7"));
        }
        if (g != 0) {
            yValues.add(new PieEntry(g, c1));
            colors.add(Color.parseColor("#78cc99"));
        }
        // The third value follows the same skip-if-zero rule as the first two.
        if (ch != 0) {
            yValues.add(new PieEntry(ch, c3));
            colors.add(Color.parseColor("#b3aaec"));
        }
        // The placeholder appears only when all three are zero; c = 0, g = 0, ch = 5 gives one
        // full slice labelled c3.
        if (c == 0 && g == 0 && ch == 0) {
            yValues.add(new PieEntry(1, ""));
            colors.add(Color.rgb(245, 245, 245));
        }

        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(100);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.8f);

        dataSet.setUsingSliceColorAsValueLineColor(true);
        if (c == 0 && g == 0 && ch == 0) {
            dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        } else {
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        }
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new DefaultValueFormatter(1, ""));
        data.setValueTextSize(13f);
        data.setValueTextColors(colors);
        data.setHighlightEnabled(false);

        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Sets appearance only and adds no data; setPieData supplies and redraws the slices.
     */
    public static void getPie(PieChart pieChart){
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        // The wide left and right offsets leave room for the labels that setPieData draws outside
        // the slices.
        pieChart.setExtraOffsets(60f, 20, 60f, 20);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(50f);
        pieChart.setTransparentCircleRadius(41f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        // enable rotation of the pieChart by touch
        pieChart.setRotationEnabled(true);
        // Taps do not highlight slices, although rotation by touch stays on.
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setEntryLabelTextSize(13f);
        pieChart.setEntryLabelColor(Color.BLACK);
        // Animates the Y values over 1400 ms with an ease-in-out curve.
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is fully configured but then turned off, so none of the settings above show
        // until it is enabled.
        l.setEnabled(false);
    }

    /**
     * Two lines whose points are looked up in the maps by the keys in {@code date}.
     */
    public static void setLineData(LineChart lineChart, Map<Object, Object> data1, Map<Object, Object> data2, List<String> date) {
        // Fresh lists on every call, so a chart built earlier keeps its own points.
        List<Entry> entries1 = new ArrayList<Entry>();
        List<Entry> entries2 = new ArrayList<Entry>();
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // A null or empty date list leaves both sets empty, and the chart shows no points.
        if (date != null && date.size() != 0) {
            for (int i = 0; i < date.size(); i++) {
                // Point i takes the map value stored under date[i], turned into a string and
                // parsed as a float; with date = [Mon, Tue] and data1 = {Mon: "3", Tue: "5"} the
                // entries are (0, 3) and (1, 5). A value whose string form is not a number makes
                // Float.parseFloat throw NumberFormatException.
                entries1.add(new Entry(i, Float.parseFloat(StringUtils.toString(data1.get(date.get(i))))));
            }
            for (int i = 0; i < date.size(); i++) {
                entries2.add(new Entry(i, Float.parseFloat(StringUtils.toString(data2.get(date.get(i))))));
            }
        }

        // The empty labels leave nothing to show in the legend.
        LineDataSet set1 = new LineDataSet(entries1, "");
        LineDataSet set2 = new LineDataSet(entries2, "");
        sets.add(set1);
        sets.add(set2);
        LineData lineData = new LineData(sets);
        lineChart.setData(lineData);
        lineChart.invalidate();
        // The first line reuses the first pie slice's color string, so the two chart kinds match.
        set1.setValueTextColor(Color.parseColor("#81D3F7"));
        set1.setColor(Color.parseColor("#81D3F7"));
        set1.setCircleColor(Color.parseColor("#81D3F7"));
        set1.setLineWidth(1f);

        set2.setValueTextColor(Color.parseColor("#78cc99"));
        set2.setColor(Color.parseColor("#78cc99"));
        set2.setCircleColor(Color.parseColor("#78cc99"));
        set2.setLineWidth(1f);

        // Point values are drawn with one decimal digit, so 5 shows as 5.0.
        lineData.setDrawValues(true);
        lineData.setValueTextSize(12);
        lineData.setValueFormatter(new DefaultValueFormatter(1, ""));
        // Setting the data again and redrawing after the styling shows the colors, widths and
        // formatter on screen.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Three lines whose points are looked up in the maps by the keys in {@code date}.
     */
    public static void setLineData(LineChart lineChart, Map<Object, Object> data1, Map<Object, Object> data2, Map<Object, Object> data3, List<String> date) {
        List<Entry> entries1 = new ArrayList<Entry>();
        List<Entry> entries2 = new ArrayList<Entry>();
        List<Entry> entries3 = new ArrayList<Entry>();
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // Same lookup as the two-line version, with a third map read by the same date keys.
        if (date != null && date.size() != 0) {
            for (int i = 0; i < date.size(); i++) {
                entries1.add(new Entry(i, Float.parseFloat(StringUtils.toString(data1.get(date.get(i))))));
            }
            for (int i = 0; i < date.size(); i++) {
                entries2.add(new Entry(i, Float.parseFloat(StringUtils.toString(data2.get(date.get(i))))));
            }
            for (int i = 0; i < date.size(); i++) {
                entries3.add(new Entry(i, Float.parseFloat(StringUtils.toString(data3.get(date.get(i))))));
            }
        }

        LineDataSet set1 = new LineDataSet(entries1, "");
        LineDataSet set2 = new LineDataSet(entries2, "");
        LineDataSet set3 = new LineDataSet(entries3, "");
        sets.add(set1);
        sets.add(set2);
        sets.add(set3);
        LineData lineData = new LineData(sets);
        lineChart.setData(lineData);
        lineChart.invalidate();
        set1.setValueTextColor(Color.parseColor("#81D3F7"));
        set1.setColor(Color.parseColor("#81D3F7"));
        set1.setCircleColor(Color.parseColor("#81D3F7"));
        set1.setLineWidth(1f);

        set2.setValueTextColor(Color.parseColor("#78cc99"));
        set2.setColor(Color.parseColor("#78cc99"));
        set2.setCircleColor(Color.parseColor("#78cc99"));
        set2.setLineWidth(1f);

        // The third line reuses the third pie slice's color string.
        set3.setValueTextColor(Color.parseColor("#b3aaec"));
        set3.setColor(Color.parseColor("#b3aaec"));
        set3.setCircleColor(Color.parseColor("#b3aaec"));
        set3.setLineWidth(1f);

        lineData.setDrawValues(true);
        lineData.setValueTextSize(12);
        lineData.setValueFormatter(new DefaultValueFormatter(1, ""));
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Selecting a value has no effect.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }


    @Override
    public void onNothingSelected() {

    }


    /**
     * Call with the same date list later passed to setLineData, so that index labels line up with
     * point x values.
     */
    public static void getLine(Context context,LineChart lineChart,List<String> date){
        lineChart.getAxisRight().setEnabled(false);
        // Both Y axes are hidden, so only the x-axis labels and the point values show.
        lineChart.getAxisLeft().setEnabled(false);
        XAxis xAxisBar = lineChart.getXAxis();
        xAxisBar.setTextColor(context.getResources().getColor(R.color.blue_bg));
        xAxisBar.setTextSize(12f);
        // Starting the axis at 0 puts the first entry, x = 0, at the left edge.
        xAxisBar.setAxisMinimum(0);
        xAxisBar.setDrawAxisLine(true);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setDrawLabels(true);
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indexes, and the formatter maps x = i to
        // date.get(i); x = 2 shows the third date.
        xAxisBar.setGranularity(1);
        xAxisBar.setValueFormatter(new IndexAxisValueFormatter(date));
        Legend le = lineChart.getLegend();
        // The legend draws no shapes, and the data-set labels from setLineData are empty.
        le.setForm(Legend.LegendForm.NONE);
        le.setTextColor(Color.WHITE);
        Description description = new Description();
        // A disabled Description replaces the chart's default description text.
        description.setEnabled(false);
        lineChart.setDescription(description);
    }

}
