/* Stand-in for the MPAndroidChart library's LineChart (not served by any registry): draws each
 * data set as a line through its points, with dots, values and the x axis labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The x range runs from the axis minimum (or the smallest x) to the largest x, the y range
     * over all points; each line is drawn on top of the ones before it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing at all is drawn here, unlike MPAndroidChart, where the chart shows
        // its no-data text instead.
        if (mData == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xAxis.getAxisMinimum() != null) {
            xMin = xAxis.getAxisMinimum();
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }

        float valueTextSize = sp(mData.getValueTextSize());
        float labelTextSize = sp(xAxis.getTextSize());
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean labelsAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF area = contentRect();
        // Room for half a label or value text at both ends, for the labels on their side and for
        // the value texts above the highest point.
        area.inset(dp(20), 0);
        area.top += valueTextSize + dp(6) + (labels && !labelsAtBottom ? labelTextSize + dp(4) : 0);
        area.bottom -= dp(4) + (labels && labelsAtBottom ? labelTextSize + dp(4) : 0);

        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.LTGRAY);
            float axisY = labelsAtBottom ? area.bottom : area.top;
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(area.left, axisY, area.right, axisY, paint);
            }
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(labelTextSize);
            for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
                float px = area.left + (x - xMin) / (xMax - xMin) * area.width();
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, area.top, px, area.bottom, paint);
                }
                if (labels) {
                    String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(x);
                    paint.setColor(xAxis.getTextColor());
                    float py = labelsAtBottom ? area.bottom + dp(4) + labelTextSize : area.top - dp(4);
                    canvas.drawText(label, px, py, paint);
                }
            }
        }
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(1));
        // Each y axis is drawn here as a single grey line at the edge of the area, with no labels
        // or grid lines and no range of its own. MPAndroidChart's left and right axes draw value
        // labels and horizontal grid lines by default. Here the y range always comes from the
        // points.
        if (axisLeft.isEnabled()) {
            canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(area.right, area.top, area.right, area.bottom, paint);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float px = area.left + (e.getX() - xMin) / (xMax - xMin) * area.width();
                float py = area.bottom - (e.getY() * phaseY - yMin) / (yMax - yMin) * area.height();
                if (first) {
                    path.moveTo(px, py);
                    first = false;
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(valueTextSize);
            for (Entry e : set.getValues()) {
                float px = area.left + (e.getX() - xMin) / (xMax - xMin) * area.width();
                float py = area.bottom - (e.getY() * phaseY - yMin) / (yMax - yMin) * area.height();
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(3), paint);
                if (mData.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(mData.formatValue(e.getY()), px, py - dp(6), paint);
                }
            }
        }
    }
}
